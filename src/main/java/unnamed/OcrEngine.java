package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.util.LoadLibs;

/**
 * Reads the text lines of a picture with Tesseract (tess4j over the system libtesseract).
 * The model path the screens pass belongs to their original engine; Tesseract reads its own
 * installed language data instead: the folder in system property "ocr.tessdata", else
 * TESSDATA_PREFIX, else Debian's tesseract-ocr-eng folder.
 */
public class OcrEngine {
    private static final String TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";

    private Tesseract tesseract;

    /** Loads the engine; false when the library or the language data is not there. */
    public boolean init(Context context, String modelPath) {
        String dataPath = System.getProperty("ocr.tessdata", System.getenv("TESSDATA_PREFIX"));
        if (dataPath == null) {
            dataPath = TESSDATA;
        }
        if (!new File(dataPath, "eng.traineddata").isFile()) {
            return false;
        }
        try {
            LoadLibs.getTessAPIInstance();
        } catch (Throwable e) {
            LogUtils.warn("tesseract not loaded: " + e);
            return false;
        }
        Tesseract engine = new Tesseract();
        engine.setDatapath(dataPath);
        engine.setLanguage("eng");
        tesseract = engine;
        return true;
    }

    public boolean isReady() {
        return tesseract != null;
    }

    /** The recognised lines separated by '\n' (blank lines left out); empty when nothing is read. */
    public synchronized String recognize(Bitmap bitmap) {
        Tesseract engine = tesseract;
        if (engine == null) {
            return "";
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        try {
            StringBuilder lines = new StringBuilder();
            for (String line : engine.doOCR(image).split("\n")) {
                if (!line.trim().isEmpty()) {
                    lines.append(lines.length() == 0 ? "" : "\n").append(line.trim());
                }
            }
            return lines.toString();
        } catch (Exception e) {
            LogUtils.warn("ocr failed: " + e);
            return "";
        }
    }

    public void release() {
        tesseract = null;
    }
}
