package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/**
 * A camera capture session as the session tracker and the session openers see it.
 */
public abstract class CaptureSession {
    public State state;

    public abstract void close();

    /** Completes when this session no longer keeps a new session from opening. */
    public abstract ListenableFuture<Void> getOpeningBlocker();

    public abstract CameraSessionWrapper getSessionWrapper();

    public abstract SessionTracker getTracker();

    public enum State {
        OPENED
    }

    /** Platform callback for the opening of a session. */
    public abstract static class Callback extends CameraCaptureSession.StateCallback {
    }

    /** Session events; each does nothing unless overridden. */
    public abstract static class StateCallback {
        public void onStarted(CaptureSession session) {
        }

        public void onClosed(CaptureSession session) {
        }

        public void onConfigureFailed(CaptureSession session) {
        }

        public void onConfigured(CaptureSession session) {
        }

        public void onReady(CaptureSession session) {
        }

        public void onIdle(CaptureSession session) {
        }

        public void onActive(CaptureSession session) {
        }

        public void onSurfacePrepared(CaptureSession session, Surface surface) {
        }
    }
}
