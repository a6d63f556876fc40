package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;

/**
 * Set-up of a capture session.
 */
public interface SessionSetup {

    /** Collects the surfaces, callbacks and input configuration of a session. */
    interface PreviewSize {
        void addSurface(SurfaceHandle surface);

        void addCaptureCallback(CaptureCallbackBase callback);

        void addSessionStateCallback(CameraCaptureSession.StateCallback callback);

        void setInputConfiguration(InputConfiguration inputConfiguration);
    }
}
