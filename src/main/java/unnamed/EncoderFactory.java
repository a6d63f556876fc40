/*
 * Builds the CapabilityRegistry for one camera by asking a fixed sequence of classes, through each
 * one's static load check, whether it applies to the given characteristics. An instance is added
 * for each class that passes, in the same order as the checks. Each check is independent, so any
 * subset of the classes can end up in the list, including none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncoderFactory {

  /**
   * 注入相机兼容
   */
  public static CapabilityRegistry createEncoders(String cameraId, CameraCharacteristicsCompat cameraCharacteristics) {
    // Collects only the instances whose load check returned true; if every check fails, the
    // registry is built from an empty list.
    List<CameraQuirk> capabilities = new ArrayList<>();

    // Only FpsRangeCapability and ProfileProvider receive the characteristics; the others are
    // built with no arguments.
    if (FpsRangeCapability.load(cameraCharacteristics)) {
      capabilities.add(new FpsRangeCapability(cameraCharacteristics));
    }
    if (AspectRatioLegacyApi21Quirk.load(cameraCharacteristics)) {
      capabilities.add(new AspectRatioLegacyApi21Quirk());
    }
    if (JpegHalCorruptImageQuirk.load(cameraCharacteristics)) {
      capabilities.add(new JpegHalCorruptImageQuirk());
    }
    if (ProfileProvider.load(cameraCharacteristics)) {
      capabilities.add(new ProfileProvider(cameraCharacteristics));
    }
    if (ImageCaptureWashedOutImageQuirk.load(cameraCharacteristics)) {
      capabilities.add(new ImageCaptureWashedOutImageQuirk());
    }
    if (CameraNoResponseWhenEnablingFlashQuirk.load(cameraCharacteristics)) {
      capabilities.add(new CameraNoResponseWhenEnablingFlashQuirk());
    }
    if (YuvImageOnePixelShiftQuirk.load(cameraCharacteristics)) {
      capabilities.add(new YuvImageOnePixelShiftQuirk());
    }
    if (FlashTooSlowQuirk.load(cameraCharacteristics)) {
      capabilities.add(new FlashTooSlowQuirk());
    }
    if (AfRegionFlipHorizontallyQuirk.load(cameraCharacteristics)) {
      capabilities.add(new AfRegionFlipHorizontallyQuirk());
    }
    if (RepeatingRequestQuirk.load(cameraCharacteristics)) {
      capabilities.add(new RepeatingRequestQuirk());
    }
    if (LegacyCameraOutputConfigQuirk.load(cameraCharacteristics)) {
      capabilities.add(new LegacyCameraOutputConfigQuirk());
    }
    if (CaptureNoResponseQuirk.load(cameraCharacteristics)) {
      capabilities.add(new CaptureNoResponseQuirk());
    }

    // The registry receives the list in check order, with FpsRangeCapability first whenever it is
    // present.
    return new CapabilityRegistry(capabilities);
  }
}
