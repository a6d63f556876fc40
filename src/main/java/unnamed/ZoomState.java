package unnamed;

/**
 * Zoom of a camera: ratio, its bounds and the linear zoom (0 to 1).
 */
public interface ZoomState {
    float getZoomRatio();

    float getMaxZoom();

    float getMinZoom();

    float getLinearZoom();
}
