package unnamed;

/**
 * Told on the main thread whether an import read any numbers.
 */
public interface ImportResultListener {
    void onImportResult(boolean success);
}
