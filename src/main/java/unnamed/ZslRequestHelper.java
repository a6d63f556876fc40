/*
 * Sets the camera2 CONTROL_ENABLE_ZSL capture option from a mode code, but only when QuirkRegistry
 * holds a ZslQuirk. Code 0 enables it, 1 disables it, and any other value leaves the request
 * unchanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

public class ZslRequestHelper {
    @SuppressLint("NewApi")
    public void applyZslRequest(int zsl, RequestConfig.RequestConfigBuilder requestConfigBuilder) {
        if ((ZslQuirk) QuirkRegistry.get(ZslQuirk.class) == null) {
            return;
        }

        switch (zsl) {
            case 0:
                requestConfigBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
                break;
            case 1:
                requestConfigBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
                break;
        }
    }
}
