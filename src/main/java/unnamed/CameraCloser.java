package unnamed;

import android.hardware.camera2.CameraDevice;

/**
 * CameraCloser is the class that knows how to close the Camera.
 */
public class CameraCloser {

    public static void closeCamera(CameraDevice cameraDevice) {
        // The device must be non-null.
        cameraDevice.close();
    }
}
