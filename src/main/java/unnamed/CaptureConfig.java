package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings of a capture request: capture mode (template type) and extra options.
 */
public final class CaptureConfig {
    public final int captureMode;
    public final List<Config> implementationOptions;

    public CaptureConfig(int captureMode, List<Config> implementationOptions) {
        this.captureMode = captureMode;
        this.implementationOptions = Collections.unmodifiableList(new ArrayList<>(implementationOptions));
    }

    public static final class Builder {
        public int captureMode;
        public final List<Config> implementationOptions = new ArrayList<>();

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder addImplementationOptions(Config options) {
            implementationOptions.add(options);
            return this;
        }

        public CaptureConfig build() {
            return new CaptureConfig(captureMode, implementationOptions);
        }
    }
}
