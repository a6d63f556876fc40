package unnamed;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

/**
 * An {@link LruCache} for {@link Resource} objects that serves as a {@link MemoryCache}.
 */
public class ResourceLruCache extends LruCache<Key, Resource<?>> implements MemoryCache {
  public ResourceRemovedListener resourceRemovedListener;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the cache, the units must match the units used in
   *             {@link #getSize(Resource)}.
   */
  public ResourceLruCache(long size) {
    super(size);
  }

  @Override
  public int getSize(Resource<?> item) {
    // A null item falls back to the base class size rule.
    if (item == null) {
      return super.getSize(null);
    } else {
      return item.getSize();
    }
  }

  @Override
  public void onItemEvicted(Key key, Resource<?> item) {
    // The listener is optional, and null items are never reported.
    if (resourceRemovedListener != null && item != null) {
      resourceRemovedListener.onResourceRemoved(item);
    }
  }

  @Override
  public Resource<?> removeResource(Key key) {
    return remove(key);
  }

  @Override
  public void setResourceRemovedListener(ResourceRemovedListener listener) {
    this.resourceRemovedListener = listener;
  }

  @SuppressLint("InlinedApi")
  @Override
  public void trimMemory(int level) {
    // TRIM_MEMORY_RUNNING_CRITICAL (15) is below TRIM_MEMORY_UI_HIDDEN (20), so it needs its own
    // check; BACKGROUND (40) and above empties the cache.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      clearMemory();
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      // For example, a maximum size of 100 MB is trimmed down to 50 MB.
      trimToSize(getMaxSize() / 2);
    }
  }
}
