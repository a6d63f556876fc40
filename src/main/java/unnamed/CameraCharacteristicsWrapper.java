/*
 * Adds no behavior; hands the camera characteristics to its superclass constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsWrapper extends CameraCharacteristicsCompat {

  public CameraCharacteristicsWrapper(CameraCharacteristics impl) {
    super(impl);
  }


}
