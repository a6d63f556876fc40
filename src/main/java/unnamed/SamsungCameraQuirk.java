package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

/**
 * Detects a Samsung camera whose lens faces the front.
 */
public class SamsungCameraQuirk implements CameraQuirk {

  public static boolean isSamsungFrontCamera(CameraCharacteristicsWrapper characteristics) {

    // The brand is compared ignoring case and checked first, so characteristics are read only on
    // Samsung devices.
    return Build.BRAND.equalsIgnoreCase("SAMSUNG")
        && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
  }
}
