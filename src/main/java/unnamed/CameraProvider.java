package unnamed;

/**
 * Gives the cameras of the device.
 */
public interface CameraProvider {
    CameraInfoSource getCameraInfoSource();

    CameraInfo getCameraInfo(String cameraId) throws CameraUnavailableError;
}
