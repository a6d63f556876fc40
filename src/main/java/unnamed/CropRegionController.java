/*
 * Tracks a camera crop region used for digital zoom and reports zoom limits from the camera
 * characteristics. applyCropRegion copies the current region into each capture request being
 * built. onCaptureCompleted completes the pending future once a finished capture carries the
 * region held in lastCropRegion. reset drops both regions and fails any pending future, which
 * releases a caller waiting on a zoom change.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * A camera capture session base controller that manages crop region changes.
 */
public final class CropRegionController implements CropRegionCallback {
    public final CameraCharacteristicsCompat characteristics;

    public Rect cropRegion = null;
    public Rect lastCropRegion = null;
    public FutureAdapter.Completer<Void> pendingCompleter;

    public CropRegionController(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public void applyCropRegion(RequestConfig.RequestConfigBuilder configBuilder) {
        if (cropRegion != null) {
            configBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        }
    }

    @Override
    public float getMaxZoom() {
        // With no reported maximum the range collapses to 1.0. A value below the minimum, such as
        // 0.8, is raised to 1.0, so the maximum is never below the minimum.
        Float maxZoomRatio = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoomRatio == null) {
            return 1.0f;
        }
        if (maxZoomRatio < getMinZoom()) {
            return getMinZoom();
        }
        return maxZoomRatio;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void reset() {
        lastCropRegion = null;
        cropRegion = null;
        if (pendingCompleter != null) {
            pendingCompleter.setException(new CameraInactiveException("Camera is not active."));
            pendingCompleter = null;
        }
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult result) {
        if (pendingCompleter != null) {
            CaptureRequest request = result.getRequest();
            Rect captureRequestCropRegion = null;
            if (request != null) {
                captureRequestCropRegion = request.get(CaptureRequest.SCALER_CROP_REGION);
            }
            // Only an exact match completes the future; results of earlier requests with another
            // region leave it pending.
            if (lastCropRegion != null && lastCropRegion.equals(captureRequestCropRegion)) {
                pendingCompleter.set(null);
                pendingCompleter = null;
                lastCropRegion = null;
            }
        }
    }
}
