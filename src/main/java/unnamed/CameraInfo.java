package unnamed;

/**
 * Information about one camera.
 */
public interface CameraInfo {
}
