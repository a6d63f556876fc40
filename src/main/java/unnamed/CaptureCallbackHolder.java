/*
 * Wraps one required capture callback so it can be passed as a CaptureCallbackBase; construction
 * rejects null with a NullPointerException, and the static of factory just delegates to the
 * constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends CaptureCallbackBase {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback cb) {
        if (cb == null) {
            throw new NullPointerException("captureCallback is null");
        }
        callback = cb;
    }

    public static CaptureCallbackHolder of(CameraCaptureSession.CaptureCallback callback) {
        return new CaptureCallbackHolder(callback);
    }

    public CameraCaptureSession.CaptureCallback getCallback() {
        return callback;
    }
}
