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
        range = ranges == null || ranges.length == 0 ? null : pickBestRange(ranges);
    }

    private static Range<Integer> pickBestRange(Range<Integer>[] ranges) {
        Range<Integer> best = null;
        for (Range<Integer> r : ranges) {
            if (r.getUpper() > 30) {
                continue;
            }
            if (best == null || r.getUpper() > best.getUpper()
                    || (r.getUpper().equals(best.getUpper()) && r.getLower() > best.getLower())) {
                best = r;
            }
        }
        return best != null ? best : ranges[0];
    }

    public static boolean load(CameraCharacteristicsCompat characteristics) {
        return characteristics.isLegacy();
    }

    public Range<Integer> getRange() {
        return range;
    }
}
