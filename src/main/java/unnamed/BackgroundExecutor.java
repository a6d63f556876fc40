package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Worker pool for database, file and network work off the main thread.
 */
public class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Future<?> execute(Runnable runnable) {
        return EXECUTOR.submit(runnable);
    }
}
