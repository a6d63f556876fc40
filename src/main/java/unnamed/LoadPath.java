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

    public LoadPath(Class<Data> cls, Class<ResourceType> cls2, Class<Transcode> cls3, List<DecodePath<Data, ResourceType, Transcode>> list, Pool<List<Throwable>> pool) {
        this.pool = pool;
        Preconditions.checkNotNull(list);
        this.decodePaths = list;
        // Example: classes named A, B and C give "Failed LoadPath{A->B->C}".
        this.failureMessage = "Failed LoadPath{" + cls.getSimpleName() + "->" + cls2.getSimpleName() + "->" + cls3.getSimpleName() + "}";
    }

    public Resource<Transcode> load(Resource2<Data> resource2, Options options, int i, int i2, DecodePath.Callback<ResourceType> callback) throws GlideException {
        Object acquired = pool.acquire();
        Preconditions.checkNotNull(acquired);
        List list = (List) acquired;
        try {
            return loadWithErrors(resource2, options, i, i2, callback, list);
        } finally {
            // finally returns the list to the pool even when every path failed.
            pool.release(list);
        }
    }

    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }

    public final Resource<Transcode> loadWithErrors(Resource2<Data> resource2, Options options, int i, int i2, DecodePath.Callback<ResourceType> callback, List<Throwable> list) throws GlideException {
        Resource<Transcode> decoded;
        Resource<Transcode> result = null;
        // Decode paths are tried in list order and the first non-null result wins. A GlideException
        // is recorded and the next path tried; other exceptions propagate at once. An empty list
        // always throws.
        for (int i3 = 0; i3 < this.decodePaths.size(); i3++) {
            DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(i3);
            try {
                decoded = decodePath.decode(resource2, i, i2, options, callback);
            } catch (GlideException e) {
                list.add(e);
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
        // Copied because load hands the pooled list back to the pool right after this throws.
        throw new GlideException(this.failureMessage, new ArrayList(list));
    }
}
