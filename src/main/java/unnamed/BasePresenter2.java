package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of a paged list presenter: keeps the page index (20 rows a page, counted from 0) and hands
 * view updates to the main thread.
 */
public abstract class BasePresenter2 {
    public CustomListView view;
    public Handler mainHandler;
    public int page = 0;

    public BasePresenter2(CustomListView view) {
        this.view = view;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Loads the first page again. */
    public abstract void refresh();

    /** Loads the page after the last one loaded. */
    public abstract void loadMore();

    public void unregisterEventBus() {
    }

    public int getPage() {
        return page;
    }

    public void reload() {
        refresh();
    }

    /**
     * Like Activity.runOnUiThread: runs at once on the main thread, otherwise posts to it.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
