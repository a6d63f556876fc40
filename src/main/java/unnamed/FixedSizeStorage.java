package unnamed;

/**
 * A pool that keeps at most a fixed number of released instances.
 */
public class FixedSizeStorage<T> implements Pool<T> {
    public final Object[] items;
    public int count;

    public FixedSizeStorage(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxSize];
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        if (count == 0) {
            return null;
        }
        T instance = (T) items[--count];
        items[count] = null;
        return instance;
    }

    @Override
    public boolean release(T instance) {
        for (int i = 0; i < count; i++) {
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (count < items.length) {
            items[count++] = instance;
            return true;
        }
        return false;
    }
}
