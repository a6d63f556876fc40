package unnamed;

/**
 * Option names of camera-wide values.
 */
public interface CameraOptions {
    String PREVIEW_SIZE = "camera.previewSize";
    String ROTATION = "camera.rotation";
}
