package unnamed;

import android.view.Surface;

/**
 * A surface used by capture sessions; its termination future completes when it is closed.
 */
public abstract class SurfaceHandle {
    public final FutureAdapter<Void> terminationFuture = new FutureAdapter<>();

    public abstract Surface getSurface();

    public void close() {
        terminationFuture.complete(null);
    }

    public ListenableFuture<Void> getTerminationFuture() {
        return terminationFuture;
    }
}
