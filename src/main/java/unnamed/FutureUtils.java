package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers that build ListenableFutures.
 */
public final class FutureUtils {

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        FutureAdapter<V> future = new FutureAdapter<>();
        future.complete(value);
        return future;
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable error) {
        FutureAdapter<V> future = new FutureAdapter<>();
        future.completeExceptionally(error);
        return future;
    }

    /** A view of the future whose cancellation leaves the given future running. */
    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        FutureAdapter<V> view = new FutureAdapter<>();
        propagate(future, view);
        return view;
    }

    /** Completes with every value in order; a failed or cancelled future gives null. */
    public static <V> ListenableFuture<List<V>> successfulAsList(List<? extends ListenableFuture<? extends V>> futures) {
        FutureAdapter<List<V>> result = new FutureAdapter<>();
        List<V> values = new ArrayList<>(Collections.nCopies(futures.size(), (V) null));
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            result.complete(values);
        }
        for (int i = 0; i < futures.size(); i++) {
            ListenableFuture<? extends V> future = futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values.set(index, future.get());
                } catch (Exception ignored) {
                    // The value stays null.
                }
                if (remaining.decrementAndGet() == 0) {
                    result.complete(values);
                }
            }, ExecutorUtils.directExecutor());
        }
        return result;
    }

    /** Completes the target like the source: same value, error or cancellation. */
    public static <V> void propagate(ListenableFuture<? extends V> source, FutureAdapter<V> target) {
        source.addListener(() -> {
            try {
                target.complete(source.get());
            } catch (ExecutionException e) {
                target.completeExceptionally(e.getCause());
            } catch (Exception e) {
                target.cancel(false);
            }
        }, ExecutorUtils.directExecutor());
    }
}
