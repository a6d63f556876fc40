package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A ListenableFuture completed from outside, through a Completer.
 */
public final class FutureAdapter<V> extends CompletableFuture<V> implements ListenableFuture<V> {

    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        FutureAdapter<T> future = new FutureAdapter<>();
        try {
            resolver.attachCompleter(new Completer<>(future));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    public interface Resolver<T> {
        /** Returns a label of the operation, for debugging. */
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        public final FutureAdapter<T> future;

        public Completer(FutureAdapter<T> future) {
            this.future = future;
        }

        public boolean set(T value) {
            return future.complete(value);
        }

        public boolean setException(Throwable error) {
            return future.completeExceptionally(error);
        }

        public boolean setCancelled() {
            return future.cancel(true);
        }
    }
}
