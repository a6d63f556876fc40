/*
 * Invokes the given availability callback's access-priorities-changed hook directly on the
 * caller's thread.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityNotifier {
    public static void notifyAccessPrioritiesChanged(final CameraManager.AvailabilityCallback callback) {
        callback.onCameraAccessPrioritiesChanged();
    }
}
