package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors for camera work.
 */
public final class CameraExecutors {
    public static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor io() {
        return IO;
    }

    public static Executor mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
