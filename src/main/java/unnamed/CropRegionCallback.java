package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Zooms by setting the crop region of capture requests.
 */
public interface CropRegionCallback {
    void applyCropRegion(RequestConfig.RequestConfigBuilder configBuilder);

    float getMaxZoom();

    float getMinZoom();

    void reset();

    void onCaptureCompleted(TotalCaptureResult result);
}
