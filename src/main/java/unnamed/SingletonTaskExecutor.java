package unnamed;

import java.util.concurrent.Executor;

public class SingletonTaskExecutor extends x2 {

    // The executors are created here but not kept anywhere.
    static {
        new Executor() {

            @Override
            public void execute(Runnable command) {
                // The singleton is looked up on every call, so these executors follow whatever
                // delegate is current at that moment.
                SingletonTaskExecutor.getInstance().b(command);
            }
        };

        new Executor() {
            @Override
            public void execute(Runnable command) {
                SingletonTaskExecutor.getInstance().a(command);
            }
        };
    }

    public x2 defaultExecutor;

    public x2 delegate;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile SingletonTaskExecutor instance;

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
        defaultExecutor = new w2();
        // All three overrides forward to delegate, which starts out as the default w2.
        delegate = defaultExecutor;
    }

    @Override
    public void a(Runnable runnable) {
        delegate.a(runnable);
    }

    @Override
    public boolean a() {
        return delegate.a();
    }

    @Override
    public void b(Runnable runnable) {
        delegate.b(runnable);
    }
}
