package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * In-memory cache of decoded resources (ResourceLruCache).
 */
public interface MemoryCache {
    Resource<?> removeResource(Key key);

    void setResourceRemovedListener(ResourceRemovedListener listener);

    void clearMemory();

    void trimMemory(int level);

    interface ResourceRemovedListener {
        void onResourceRemoved(Resource<?> removed);
    }
}
