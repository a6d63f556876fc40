package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EncoderFactory {

  /**
   * 注入相机兼容
   */
  public static dj createEncoders(String cameraId, w8 cameraCharacteristics) {
    // Entries keep the order of the checks below. Each one is added only when its own check
    // accepts the characteristics, so the list may be empty.
    List<cj> capabilities = new ArrayList<>();

    // Only o9 and s9 receive the characteristics; the others are built with no arguments.
    if (o9.a(cameraCharacteristics)) {
      capabilities.add(new o9(cameraCharacteristics));
    }
    if (q9.a(cameraCharacteristics)) {
      capabilities.add(new q9());
    }
    if (ia.a(cameraCharacteristics)) {
      capabilities.add(new ia());
    }
    if (s9.a(cameraCharacteristics)) {
      capabilities.add(new s9(cameraCharacteristics));
    }
    if (ha.a(cameraCharacteristics)) {
      capabilities.add(new ha());
    }
    if (t9.a(cameraCharacteristics)) {
      capabilities.add(new t9());
    }
    if (qa.a(cameraCharacteristics)) {
      capabilities.add(new qa());
    }
    if (fa.a(cameraCharacteristics)) {
      capabilities.add(new fa());
    }
    if (p9.a(cameraCharacteristics)) {
      capabilities.add(new p9());
    }
    if (x9.a(cameraCharacteristics)) {
      capabilities.add(new x9());
    }
    if (ka.a(cameraCharacteristics)) {
      capabilities.add(new ka());
    }
    if (w9.a(cameraCharacteristics)) {
      capabilities.add(new w9());
    }

    return new dj(capabilities);
  }
}
