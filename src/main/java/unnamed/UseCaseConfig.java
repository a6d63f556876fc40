package unnamed;

/**
 * Config of one use case; T is the use case's type.
 */
public interface UseCaseConfig<T> extends Config {
    String PREVIEW_CONFIG = "useCase.previewConfig";
    String SURFACE_PROVIDER = "useCase.surfaceProvider";
    String CAPTURE_CONFIG = "useCase.captureConfig";
    String TARGET_CONFIG = "useCase.targetConfig";
}
