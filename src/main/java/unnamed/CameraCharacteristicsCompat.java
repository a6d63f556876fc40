package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Reads values from the characteristics of one camera.
 */
public class CameraCharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    public boolean isLegacy() {
        Integer level = get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
