package unnamed;

/**
 * The cameras could not be set up.
 */
public class CameraException extends Exception {
    public CameraException(Throwable cause) {
        super(cause);
    }
}
