package unnamed;

/**
 * Outcome of a server request: the data, or the error message to show.
 */
public interface SearchCallback<T> {
    void onSuccess(T data);

    void onError(String msg);
}
