/*
 * Wraps a Glide Resource in a reusable holder taken from a synchronized pool sized for 20 holders,
 * and forwards the class, value and size queries to it. obtain starts each holder locked. recycle
 * only marks the holder, unless it is already unlocked; unlock then completes a recycle that was
 * requested earlier. Whichever of the two calls comes last recycles the inner resource and returns
 * the holder to the pool.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

public final class PooledResource<Z> implements Resource<Z>, Pools.Poolable {
  public static final Pool<PooledResource<?>> POOL =
      Pools.createSynchronizedPool(20, new Pools.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
          return new PooledResource<>();
        }
      });

  public final StateVerifier stateVerifier = StateVerifier.newInstance();

  public Resource<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;

  @SuppressWarnings("unchecked")
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // checkNotNull makes obtain throw if the pool hands back no holder.
    PooledResource<Z> result = ((PooledResource<Z>) POOL.acquire());
    Preconditions.checkNotNull(result);
    result.init(resource);
    return result;
  }

  public final void init(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  public final void release() {
    // Dropping the reference means a pooled holder does not keep the inner resource alive. The
    // holder must not be used again until obtain reinitialises it.
    resource = null;
    POOL.release(this);
  }

  public synchronized void unlock() {
    stateVerifier.verify();
    // A second unlock throws, so each obtain allows exactly one unlock.
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public StateVerifier getStateVerifier() {
    return stateVerifier;
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.verify();
    isRecycled = true;
    // Example: if recycle is called while the holder is still locked, it only sets isRecycled. A
    // later unlock sees that flag and calls recycle again, which then frees the resource.
    if (!isLocked) {
      resource.recycle();
      release();
    }
  }
}
