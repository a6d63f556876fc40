/*
 * Base for presenters that post work back to a view on the main thread. runOnMain queues a
 * runnable on a Handler bound to the main looper. detach clears the view and cancels any Future
 * stored in task with interruption allowed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

public abstract class BasePresenter {
    public BaseView view;
    public Handler mainHandler;

    public boolean active = false;

    public Future task;

    public BasePresenter(BaseView view) {
        this.view = view;

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public abstract void release();

    public void runOnMain(Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, not when it is posted, so work queued before
                // detach is dropped.
                if (isDetached()) return;
                runnable.run();
            }
        });
    }

    public boolean isDetached() {
        return view == null;
    }

    public void deactivate() {
        this.active = false;
    }

    public void detach() {
        view = null;

        if (task != null) {
            task.cancel(true);
        }
    }

}
