/*
 * Provides a lazily created, shared TaskExecutor that forwards its work to a public, reassignable
 * delegate field. The delegate starts as a DefaultTaskExecutor made in the constructor.
 */
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class SingletonTaskExecutor extends TaskExecutor {

    // The executors are created here but not kept anywhere.
    static {
        new Executor() {

            @Override
            public void execute(Runnable command) {
                SingletonTaskExecutor.getInstance().postToMainThread(command);
            }
        };

        new Executor() {
            @Override
            public void execute(Runnable command) {
                SingletonTaskExecutor.getInstance().executeOnDiskIO(command);
            }
        };
    }

    public TaskExecutor defaultExecutor;

    public TaskExecutor delegate;

    public static volatile SingletonTaskExecutor instance;

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully constructed
     * instance. The second check under the class lock stops two threads that both saw null from
     * each creating an instance.
     */
    public static SingletonTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (SingletonTaskExecutor.class) {
            if (instance == null) {
                instance = new SingletonTaskExecutor();
            }
        }
        return instance;
    }

    public SingletonTaskExecutor() {
        defaultExecutor = new DefaultTaskExecutor();
        // All three overrides forward to delegate, which starts out as the default DefaultTaskExecutor.
        delegate = defaultExecutor;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        // No result or future is returned, so the runnable itself must signal when it completes.
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
