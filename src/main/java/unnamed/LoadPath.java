/*
 * Decodes one data type into a transcoded resource by trying a fixed list of decode paths in
 * order. load borrows a throwable list from the pool and lets loadWithErrors collect failures into
 * it. It returns the list to the pool in a finally block, whether decoding succeeded or threw.
 * When every path fails, the thrown GlideException carries failureMessage and all collected
 * causes.
 */
package unnamed;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final Pool<List<Throwable>> pool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pool<List<Throwable>> pool) {
        this.pool = pool;
        Preconditions.checkNotNull(decodePaths);
        this.decodePaths = decodePaths;
        // Built once from the simple class names. For String, Bitmap and Drawable it reads Failed
        // LoadPath{String->Bitmap->Drawable}.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(Resource2<Data> resource2, Options options, int width, int height, DecodePath.Callback<ResourceType> callback) throws GlideException {
        // checkNotNull throws if the pool hands back null, before any decoding starts.
        List<Throwable> exceptions = Preconditions.checkNotNull(pool.acquire());
        try {
            return loadWithErrors(resource2, options, width, height, callback, exceptions);
        } finally {
            pool.release(exceptions);
        }
    }

    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }

    public final Resource<Transcode> loadWithErrors(Resource2<Data> resource2, Options options, int width, int height, DecodePath.Callback<ResourceType> callback, List<Throwable> exceptions) throws GlideException {
        Resource<Transcode> decoded;
        Resource<Transcode> result = null;
        // Decode paths are tried in list order and the first non-null result wins. A GlideException
        // is recorded and the next path tried; other exceptions propagate at once. An empty list
        // always throws.
        for (int i = 0; i < this.decodePaths.size(); i++) {
            DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(i);
            try {
                decoded = decodePath.decode(resource2, width, height, options, callback);
            } catch (GlideException e) {
                exceptions.add(e);
                decoded = null;
            }
            if (decoded != null) {
                result = decoded;
                break;
            }
        }
        if (result != null) {
            return result;
        }
        // The causes are copied because load returns the pooled list for reuse right after this
        // throw. Any throwables already in a caller-supplied list are included as well.
        throw new GlideException(this.failureMessage, new ArrayList<>(exceptions));
    }
}
