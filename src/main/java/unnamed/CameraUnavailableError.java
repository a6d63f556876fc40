package unnamed;

/**
 * A camera is not available.
 */
public class CameraUnavailableError extends Exception {
    public CameraUnavailableError(Throwable cause) {
        super(cause);
    }
}
