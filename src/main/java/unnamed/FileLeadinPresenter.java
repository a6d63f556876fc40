package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Base of the import sources (typed text, documents, PC uploads). submit hands the data to
 * onFileSelected on a worker thread; the parsed list reaches DialListManager or CustomLeadinManager
 * through a ListDispatcher, which then calls onResult here.
 */
public abstract class FileLeadinPresenter<T> implements ListDispatcher.ResultListener {
    public ImportResultListener listener;

    public FileLeadinPresenter(ImportResultListener listener) {
        this.listener = listener;
    }

    public void submit(final T data) {
        BackgroundExecutor.execute(() -> onFileSelected(data));
    }

    public void onFileSelected(T data) {
        deliver(data);
    }

    public void deliver(T data) {
    }

    @Override
    public void onResult(List contacts) {
        publishResult(contacts);
    }

    /**
     * contacts is null when reading failed; null or empty reports a failed import.
     */
    public void publishResult(List contacts) {
        final boolean success = contacts != null && !contacts.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            ImportResultListener listener = this.listener;
            if (listener != null) {
                listener.onImportResult(success);
            }
        });
    }
}
