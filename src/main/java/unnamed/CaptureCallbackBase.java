package unnamed;

/**
 * Capture events of a session; each does nothing unless overridden.
 */
public abstract class CaptureCallbackBase {
    public void onCaptureCompleted(CaptureResultHolder result) {
    }
}
