package unnamed;

import java.lang.reflect.Array;

/**
 * Array pool of a given byte size; arrays are made on request and not kept.
 */
public class LruArrayPool implements ObjectPool {
    public final int maxSize;

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public <T> void put(T resource) {
    }

    @Override
    public <T> T getExact(int size, Class<T> expectedClass) {
        return get(size, expectedClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(int size, Class<T> expectedClass) {
        return (T) Array.newInstance(expectedClass.getComponentType(), size);
    }

    @Override
    public void clear() {
    }

    @Override
    public void trimToSize(int size) {
    }
}
