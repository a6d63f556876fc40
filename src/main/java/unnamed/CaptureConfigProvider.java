/*
 * Builds an immutable config for one use case by filling a mutable options bundle. It adds a
 * preview-size option and a capture option chosen per use case, a fixed surface provider, and a
 * target option that differs for image capture. For preview only, it also adds the camera
 * manager's preview size. The display rotation is always added last. The CameraManager created in
 * the constructor supplies both the preview size and the display.
 */
package unnamed;

import android.content.Context;

public final class CaptureConfigProvider implements ConfigProvider {
    public final CameraManager cameraManager;

    public CaptureConfigProvider(Context context) {
        cameraManager = CameraManager.create(context);
    }

    @Override
    public Config createCaptureConfig(UseCaseType useCase, int captureMode) {
        MutableOptionsBundle optionsBundle = MutableOptionsBundle.create();
        PreviewSize.Builder previewSizeBuilder = new PreviewSize.Builder();
        switch (useCase) {
            case PREVIEW:
            case IMAGE_ANALYSIS:
                previewSizeBuilder.setTargetType(1);
                break;
            case IMAGE_CAPTURE:
                // For image capture a captureMode of 2 selects target type 5; any other mode uses
                // 1, the same as preview and analysis.
                previewSizeBuilder.setTargetType(captureMode == 2 ? 5 : 1);
                break;
            case VIDEO_CAPTURE:
                previewSizeBuilder.setTargetType(3);
                break;
            default:
                // Use cases not listed keep the builder's default target type.
                break;
        }
        if (useCase == UseCaseType.PREVIEW) {
            PreviewSessionUtil.apply(previewSizeBuilder);
        }
        optionsBundle.insertOption(UseCaseConfig.PREVIEW_CONFIG, previewSizeBuilder.build());

        optionsBundle.insertOption(
                UseCaseConfig.SURFACE_PROVIDER,
                DefaultSizes.DEFAULT);

        CaptureConfig.Builder captureBuilder = new CaptureConfig.Builder();
        switch (useCase) {
            case PREVIEW:
            case IMAGE_ANALYSIS:
                captureBuilder.setCaptureMode(1);
                break;
            case IMAGE_CAPTURE:
                // captureMode 2 again gives 5, but other modes give 2 here rather than the 1 used
                // for the target type.
                captureBuilder.setCaptureMode(captureMode != 2 ? 2 : 5);
                break;
            case VIDEO_CAPTURE:
                captureBuilder.setCaptureMode(3);
                break;
            default:
                break;
        }
        optionsBundle.insertOption(UseCaseConfig.CAPTURE_CONFIG, captureBuilder.build());

        optionsBundle.insertOption(UseCaseConfig.TARGET_CONFIG,
                useCase == UseCaseType.IMAGE_CAPTURE
                        ? ImageCaptureOptionsApplier.DEFAULT
                        : ConfigProcessor.DEFAULT);

        if (useCase == UseCaseType.PREVIEW) {
            optionsBundle.insertOption(CameraOptions.PREVIEW_SIZE,
                    cameraManager.getPreviewSize());
        }
        // Rotation is read on every call, so each config reflects the display at the moment it is
        // created.
        int fit = cameraManager.getDisplay().getRotation();
        optionsBundle.insertOption(CameraOptions.ROTATION, Integer.valueOf(fit));
        return ImmutableConfig.from(optionsBundle);
    }
}
