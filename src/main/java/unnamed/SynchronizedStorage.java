package unnamed;

/**
 * FixedSizeStorage safe to use from several threads.
 */
public class SynchronizedStorage<T> extends FixedSizeStorage<T> {
    public SynchronizedStorage(int maxSize) {
        super(maxSize);
    }

    @Override
    public synchronized T acquire() {
        return super.acquire();
    }

    @Override
    public synchronized boolean release(T instance) {
        return super.release(instance);
    }
}
