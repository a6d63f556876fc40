/*
 * Reads the registry's frame-rate range once, at construction, and later copies it into a request
 * builder as the auto-exposure target FPS range.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

public class CaptureRateConfig {
    public final Range<Integer> fpsRange;

    public CaptureRateConfig(CapabilityRegistry capabilityRegistry) {
        FpsRangeCapability rangeCapability = capabilityRegistry.get(FpsRangeCapability.class);
        if (rangeCapability == null) {
            fpsRange = null;
        } else {
            fpsRange = rangeCapability.getRange();
        }
    }

    public void applyTo(RequestConfig.RequestConfigBuilder builder) {
        // Without the capability the builder is left as it was.
        if (fpsRange != null) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}
