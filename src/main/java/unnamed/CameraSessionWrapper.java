package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Wraps a CameraCaptureSession so that captures take an Executor for their callbacks.
 */
public final class CameraSessionWrapper {
    public final SessionApi impl;

    public CameraSessionWrapper(SessionApi impl) {
        this.impl = impl;
    }

    public CameraCaptureSession unwrap() {
        return impl.getSession();
    }

    public interface SessionApi {
        int captureBurst(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

        int setRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

        CameraCaptureSession getSession();
    }

    /** Hands each capture event to the wrapped callbacks, in order, on the executor. */
    public static final class CallbackDispatcher extends CameraCaptureSession.CaptureCallback {
        public final Executor executor;
        public final List<CameraCaptureSession.CaptureCallback> callbacks;

        public CallbackDispatcher(Executor executor, CameraCaptureSession.CaptureCallback callback) {
            this(executor, Collections.singletonList(callback));
        }

        public CallbackDispatcher(Executor executor, List<CameraCaptureSession.CaptureCallback> callbacks) {
            this.executor = executor;
            this.callbacks = new ArrayList<>(callbacks);
        }

        public void dispatch(Consumer<CameraCaptureSession.CaptureCallback> event) {
            executor.execute(() -> callbacks.forEach(event));
        }

        @Override
        public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
            dispatch(c -> c.onCaptureStarted(session, request, timestamp, frameNumber));
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            dispatch(c -> c.onCaptureProgressed(session, request, partialResult));
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            dispatch(c -> c.onCaptureCompleted(session, request, result));
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
            dispatch(c -> c.onCaptureFailed(session, request, failure));
        }

        @Override
        public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
            dispatch(c -> c.onCaptureSequenceCompleted(session, sequenceId, frameNumber));
        }

        @Override
        public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
            dispatch(c -> c.onCaptureSequenceAborted(session, sequenceId));
        }
    }
}
