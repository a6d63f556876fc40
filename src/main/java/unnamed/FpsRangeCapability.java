package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

/**
 * Camera quirk of legacy cameras: the auto-exposure target fps range must be set explicitly.
 */
public final class FpsRangeCapability implements CameraQuirk {
    public final Range<Integer> range;

    public FpsRangeCapability(CameraCharacteristicsCompat characteristics) {
        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        range = ranges == null || ranges.length == 0 ? null : ranges[0];
    }

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        return characteristics.isLegacy();
    }

    public Range<Integer> getRange() {
        return range;
    }
}
