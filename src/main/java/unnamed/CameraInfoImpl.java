package unnamed;

/**
 * Information about one camera, with its id.
 */
public interface CameraInfoImpl extends CameraInfo {
    String getCameraId();
}
