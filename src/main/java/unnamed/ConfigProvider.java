package unnamed;

/**
 * Creates the default capture config of a use case.
 */
public interface ConfigProvider {
    Config createCaptureConfig(UseCaseType useCase, int captureMode);
}
