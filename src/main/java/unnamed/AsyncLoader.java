/*
 * Runs ThumbnailExtractor.load for a path on BackgroundExecutor and posts the int result to the
 * callback on the main thread. The task field holds only the latest submitted Future, so cancel()
 * and release() act on the most recent load alone. release() nulls the context, handler and
 * callback. The background body and the posted Runnable check each of these for null, so a load
 * that finishes after release delivers nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

/**
 * 异步加载器, 在后台线程执行加载, 结果在主线程回调.
 */
public class AsyncLoader {

    public Handler handler;
    public LoadCallback callback;
    public Context context;

    // 当前任务
    public Future task;

    public AsyncLoader(Context context, LoadCallback callback) {
        this.callback = callback;
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 释放资源.
     */
    public void release() {
        cancel();
        callback = null;
        context = null;
        handler = null;
    }

    /**
     * 异步加载, 完成后在主线程回调.
     */
    public void loadThumbnail(final String path) {
        // A one-element array lets the lambda compare task against its own Future, which does not
        // yet exist when the lambda is created.
        final Future[] self = new Future[1];
        task = self[0] = BackgroundExecutor.execute(() -> {
            try {
                if (context == null) return;
                int thumbnail = ThumbnailExtractor.load(context, path);
                if (handler != null) {
                    handler.post(() -> {
                        if (callback != null) {
                            callback.onThumbnailLoaded(path, thumbnail);
                        }
                    });
                }
                // Clears task only if no newer load has replaced it in the meantime.
                if (task == self[0]) task = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 取消当前加载任务.
     */
    public void cancel() {
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
    }

    public interface LoadCallback {
        void onThumbnailLoaded(String path, int thumbnail);
    }
}
