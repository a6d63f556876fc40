package unnamed;

/**
 * Callback for a single result (a scanned number, an entered text, a tapped record).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
