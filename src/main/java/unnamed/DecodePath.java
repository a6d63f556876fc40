package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * One way LoadPath tries to decode data into the resource it wants.
 */
public interface DecodePath<DataType, ResourceType, Transcode> {
    Resource<Transcode> decode(Resource2<DataType> rewinder, int width, int height, Options options,
                               Callback<ResourceType> callback) throws GlideException;

    interface Callback<ResourceType> {
        Resource<ResourceType> onResourceDecoded(Resource<ResourceType> resource);
    }
}
