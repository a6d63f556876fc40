/*
 * Maps video quality 2 to 1 when a VideoQualityQuirk is registered; other values pass through.
 */
package unnamed;

/**
 * 模式重映射
 */
public class ModeRemapper {

  public int remapMode(int videoQuality) {
    // 存在 VideoQualityQuirk 时，将 2 映射为 1
    if (QuirkRegistry.get(VideoQualityQuirk.class) != null && videoQuality == 2) {
      return 1;
    }
    return videoQuality;
  }

}
