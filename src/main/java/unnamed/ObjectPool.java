/*
 * Contract for pooling objects, retrieved by size and class, with clear and trim.
 */
package unnamed;

public interface ObjectPool {

    <T> void put(T resource);

    <T> T getExact(int size, Class<T> expectedClass);

    <T> T get(int size, Class<T> expectedClass);

    void clear();

    void trimToSize(int size);
}
