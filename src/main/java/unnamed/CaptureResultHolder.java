package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * The result of one capture.
 */
public interface CaptureResultHolder {
    CaptureResult getCaptureResult();
}
