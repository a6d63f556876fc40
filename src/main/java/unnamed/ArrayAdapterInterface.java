package unnamed;

/**
 * Tells an array pool how to make and measure one kind of primitive array.
 */
public interface ArrayAdapterInterface<T> {
    String getTag();

    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
