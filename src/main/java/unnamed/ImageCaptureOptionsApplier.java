/*
 * Adds image-capture request options to a capture configuration. After the parent processor has
 * run, it builds a request config, lets the ZslRequestHelper fill it from the capture mode, and
 * adds it to the builder as implementation options.
 */
package unnamed;

public final class ImageCaptureOptionsApplier extends ConfigProcessor {
    public static final ImageCaptureOptionsApplier DEFAULT = new ImageCaptureOptionsApplier(new ZslRequestHelper());
    public final ZslRequestHelper config;

    public ImageCaptureOptionsApplier(ZslRequestHelper imageCaptureOptions) {
        this.config = imageCaptureOptions;
    }

    @Override
    public void applyConfig(UseCaseConfig<?> useCaseConfig, CaptureConfig.Builder builder) {
        super.applyConfig(useCaseConfig, builder);
        if (useCaseConfig instanceof ImageCaptureConfig) {
            ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) useCaseConfig;
            RequestConfig.RequestConfigBuilder requestConfigBuilder = new RequestConfig.RequestConfigBuilder();
            // With no capture mode set, the helper is skipped but the newly built request config
            // is still added.
            if (imageCaptureConfig.hasCaptureMode()) {
                this.config.applyZslRequest(imageCaptureConfig.getCaptureMode(), requestConfigBuilder);
            }
            builder.addImplementationOptions(requestConfigBuilder.build());
            return;
        }
        // Any other config type is rejected, but only after super.applyConfig has already run on
        // the builder.
        throw new IllegalArgumentException("config is not ImageCaptureConfig");
    }
}
