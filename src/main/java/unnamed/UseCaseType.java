package unnamed;

public enum UseCaseType {
    PREVIEW, IMAGE_ANALYSIS, IMAGE_CAPTURE, VIDEO_CAPTURE
}
