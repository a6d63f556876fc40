package unnamed;

/**
 * Config of the image capture use case.
 */
public interface ImageCaptureConfig extends UseCaseConfig<Object> {
    boolean hasCaptureMode();

    int getCaptureMode();
}
