package unnamed;

/**
 * Data that can be read again from its start (a DataRewinder).
 */
public interface Resource2<T> {
    T rewind();

    void cleanup();

    interface ResourceFactory<T> {
        Resource2<T> build(T data);

        Class<T> getDataClass();
    }
}
