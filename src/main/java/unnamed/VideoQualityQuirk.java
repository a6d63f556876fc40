package unnamed;

/**
 * Device quirk: video quality 2 has to be recorded as quality 1.
 */
public final class VideoQualityQuirk implements CameraQuirk {
}
