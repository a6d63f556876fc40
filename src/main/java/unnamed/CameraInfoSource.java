package unnamed;

/**
 * Lists camera ids and reads their characteristics.
 */
public interface CameraInfoSource {
    String[] getCameraIdList() throws CameraAccessError;

    CameraCharacteristicsCompat getCharacteristics(String cameraId) throws CameraAccessError;
}
