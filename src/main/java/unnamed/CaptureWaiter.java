/*
 * Tracks when the first frame of a repeating request starts, but only when the quirk registry
 * holds RepeatingRequestQuirk. In that case startFuture is backed by a completer. captureCallback
 * completes it on the first started capture and cancels it if a sequence is aborted.
 * setRepeatingRequest merges that callback into the caller's listener and marks repeating as
 * active under lock; after that, cancelStartWait does nothing. startCaptureSession first waits for
 * every opening session's blocker to settle, successfully or not, and only then configures the new
 * session.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility object to manage waiting for the first frame of repeating request.
 */
public class CaptureWaiter {
    /**
     * Guards repeatingActive so that cancelStartWait and setRepeatingRequest see a consistent
     * order.
     */
    public final Object lock = new Object();
    public final boolean supported;
    public final ListenableFuture<Void> startFuture;
    /**
     * Filled in by the future's resolver and cleared after its first use, so later frames or
     * aborts leave the future alone.
     */
    public FutureAdapter.Completer<Void> completer;
    public boolean repeatingActive;

    public final CameraCaptureSession.CaptureCallback captureCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureStarted(
                        CameraCaptureSession session,
                        CaptureRequest request,
                        long timestamp,
                        long frameNumber) {
                    // Only the first started capture completes the future; every later frame finds
                    // the completer already null.
                    if (completer != null) {
                        completer.set((Void) null);
                        completer = null;
                    }
                }

                @Override
                public void onCaptureSequenceAborted(CameraCaptureSession session,
                                                     int sequenceId) {
                    if (completer != null) {
                        completer.setCancelled();
                        completer = null;
                    }
                }
            };


    public CaptureWaiter(CapabilityRegistry cameraQuirks) {
        supported = cameraQuirks.contains(RepeatingRequestQuirk.class);
        if (isSupported()) {
            // The resolver hands its completer to the callback, and the returned string labels the
            // future.
            startFuture = FutureAdapter.getFuture(completer -> {
                CaptureWaiter.this.completer = completer;
                return "WaitForRepeatingRequestStart[" + CaptureWaiter.this + "]";
            });
        } else {
            // Without the quirk the future is already complete, so anyone waiting on it continues
            // at once.
            startFuture = FutureUtils.immediateFuture((Void) null);
        }
    }

    public ListenableFuture<Void> getStartFuture() {
        // Callers get a wrapper, so cancelling their copy leaves startFuture untouched; only
        // cancelStartWait cancels it.
        return FutureUtils.nonCancellationPropagating(startFuture);
    }

    public void cancelStartWait() {
        synchronized (lock) {
            // Once a repeating request has been submitted, the wait is left to end through the
            // capture callback instead.
            if (!isSupported() || repeatingActive) {
                return;
            }

            startFuture.cancel(true);
        }
    }

    public boolean isSupported() {
        return supported;
    }

    public ListenableFuture<Void> startCaptureSession(
            CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfigCompat,
            List<SurfaceHandle> surfaces,
            List<CaptureSession> openingSessions,
            SessionConfigurer sessionConfigurer) {
        List<ListenableFuture<Void>> futureList = new ArrayList<>();
        for (CaptureSession session : openingSessions) {
            futureList.add(session.getOpeningBlocker());
        }

        // successfulAsList settles even when some blockers fail, so a failed opening session does
        // not stop the new session from being configured.
        return FutureChain.from(FutureUtils.successfulAsList(futureList))
                .transformAsync(
                        input -> sessionConfigurer.configureSession(cameraDevice, sessionConfigCompat,
                                surfaces),
                        ExecutorUtils.directExecutor());
    }

    public int setRepeatingRequest(
            CaptureRequest captureRequest,
            CameraCaptureSession.CaptureCallback listener,
            RequestSubmitter repeatingSubmitter)
            throws CameraAccessException {
        synchronized (lock) {
            if (isSupported()) {
                // The internal callback is combined with the caller's listener, so both receive
                // the capture events.
                listener = CaptureCallbacks.combine(captureCallback, listener);
                repeatingActive = true;
            }
            return repeatingSubmitter.submitRequest(captureRequest, listener);
        }
    }

    /**
     * Configures the new session once earlier opening sessions have settled.
     */
    @FunctionalInterface
    public interface SessionConfigurer {
        ListenableFuture<Void> configureSession(
                CameraDevice device,
                SessionConfigurationCompat sessionConfigCompat,
                List<SurfaceHandle> surfaces);
    }

    /**
     * Submits the request; its int result is returned unchanged by setRepeatingRequest.
     */
    @FunctionalInterface
    public interface RequestSubmitter {
        int submitRequest(CaptureRequest captureRequest,
                          CameraCaptureSession.CaptureCallback listener)
                throws CameraAccessException;
    }
}
