package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class SessionCallbackCompat {
    /**
     * Tells the callback that the session's capture queue is empty. onCaptureQueueEmpty exists
     * only from API 26; call it only there.
     */
    public static void notifyStarted(CameraCaptureSession.StateCallback callback, CameraCaptureSession session) {
        callback.onCaptureQueueEmpty(session);
    }
}
