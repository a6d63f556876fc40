package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Chains asynchronous steps onto a ListenableFuture.
 */
public final class FutureChain<V> {
    public final ListenableFuture<V> future;

    public FutureChain(ListenableFuture<V> future) {
        this.future = future;
    }

    public static <V> FutureChain<V> from(ListenableFuture<V> future) {
        return new FutureChain<>(future);
    }

    /** Runs the function on this future's value and completes like the future it returns. */
    public <T> ListenableFuture<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
        FutureAdapter<T> result = new FutureAdapter<>();
        future.addListener(() -> {
            try {
                FutureUtils.propagate(function.apply(future.get()), result);
            } catch (ExecutionException e) {
                result.completeExceptionally(e.getCause());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        }, executor);
        return result;
    }

    public interface AsyncFunction<I, O> {
        ListenableFuture<O> apply(I input) throws Exception;
    }
}
