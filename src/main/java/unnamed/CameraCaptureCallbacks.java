/*
 * Static helper that hands a lost-buffer event for one frame number and output Surface straight to
 * the given camera2 CaptureCallback, adding no checks or state of its own.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public class CameraCaptureCallbacks {
    public static void notifyCaptureBufferLost(CameraCaptureSession.CaptureCallback callback,
                                               CameraCaptureSession session,
                                               CaptureRequest request,
                                               Surface target,
                                               long frameNumber) {
        callback.onCaptureBufferLost(session, request, target, frameNumber);
    }
}
