package unnamed;

/**
 * A camera could not be accessed.
 */
public class CameraAccessError extends Exception {
    public CameraAccessError(String message, Throwable cause) {
        super(message, cause);
    }
}
