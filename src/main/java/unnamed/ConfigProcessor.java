package unnamed;

/**
 * Moves the capture options of a use case config into a CaptureConfig builder. The base reads
 * nothing: UseCaseConfig holds no capture options of its own.
 */
public class ConfigProcessor {
    public static final ConfigProcessor DEFAULT = new ConfigProcessor();

    public void applyConfig(UseCaseConfig<?> useCaseConfig, CaptureConfig.Builder builder) {
    }
}
