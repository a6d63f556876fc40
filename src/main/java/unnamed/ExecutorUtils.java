package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorUtils {

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
