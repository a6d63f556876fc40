/*
 * Stand-in for the app's OCR engine (a native OCR library with the model asset
 * "models/ch_PP-OCRv2"): neither the library nor the model is served here, so this engine never
 * becomes ready and recognises nothing. The screens that use it run, but no text is read from a
 * picture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class OcrEngine {

    /** Loads the model at modelPath; always false here (no model). */
    public boolean init(Context context, String modelPath) {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    /** The recognised lines separated by '\n'; always empty here. */
    public String recognize(Bitmap bitmap) {
        return "";
    }

    public void release() {
    }
}
