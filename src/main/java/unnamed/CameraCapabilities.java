package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Queries the list of available camera capabilities.
 */
public final class CameraCapabilities {

    /**
     * Checks whether a camera has a capability.
     *
     * @param characteristics characteristics of the camera
     * @param capability      capability to check if supported
     * @return whether or not the specified capability is supported
     */
    public static boolean hasCapability(CameraCharacteristicsWrapper characteristics, int capability) {
        // A null capability array counts as no capabilities, so the result is false. Otherwise the
        // array is scanned linearly.
        int[] availableCaps = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (availableCaps != null) {
            for (int cap : availableCaps) {
                if (cap == capability) {
                    return true;
                }
            }
        }
        return false;
    }
}
