package unnamed;

/**
 * The camera was closed before the operation finished.
 */
public class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
