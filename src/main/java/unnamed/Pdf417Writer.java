/*
 * Renders text as a PDF417 barcode BitMatrix: encode validates the format and applies optional
 * hints to the encoder, then encodeToMatrix turns the module grid to the requested orientation,
 * scales it by a whole factor to fit, and hands it to toBitMatrix, which adds the margin.
 */
package unnamed;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.PDF417;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.BarcodeFormat;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class Pdf417Writer implements CodeWriter {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    // Defaults used when no hint overrides them: a margin of 30 cells on each side and error
    // correction level 2.
    int margin = 30;
    int errorCorrectionLevel = 2;
    if (hints != null) {
      // Hint values are read through toString, so typed values and strings both work; a bad
      // number, unknown compaction name or unknown charset name throws.
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must be a Dimensions, or the cast throws.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(),
            dimensions.getMinCols(),
            dimensions.getMaxRows(),
            dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  public static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrection, int width, int height, int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrection);

    // The base grid uses one cell per module horizontally and four vertically.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotate when exactly one side is tall: a grid 100 wide and 40 high drawn into width 200 and
    // height 400 is rotated to 40 wide by 100 high.
    if ((height > width) ^ (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    // Continuing that example, scaleX 200/40=5 and scaleY 400/100=4 give scale 4, so the grid is
    // regenerated at 4 by 16 cells per module and rotated again; a scale of 1 or less keeps the
    // base grid.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;
    int scale = Math.min(scaleX, scaleY);
    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix, margin);
    }
    return toBitMatrix(originalScale, margin);
  }

  //1 = black, 0 = white
  public static BitMatrix toBitMatrix(byte[][] input, int margin) {
    BitMatrix output = new BitMatrix(input[0].length + margin * 2, input.length + margin * 2);
    output.clear();
    // Rows are written from the bottom up: with 3 input rows and margin 2 the output is 7 high,
    // row 0 lands at y 4 and row 2 at y 2.
    for (int y = 0, yOutput = output.getHeight() - margin - 1; y < input.length;
        y++, yOutput--) {
      byte[] inputY = input[y];
      for (int x = 0; x < input[0].length; x++) {
        if (inputY[x] == 1) {
          output.set(x + margin, yOutput);
        }
      }
    }
    return output;
  }

  public static byte[][] rotate(byte[][] array) {
    // Turns the grid a quarter turn clockwise: the cell at row i, column j moves to row j, column
    // rows-1-i.
    byte[][] temp = new byte[array[0].length][array.length];
    for (int i = 0; i < array.length; i++) {
      int iTemp = array.length - i - 1;
      for (int j = 0; j < array[0].length; j++) {
        temp[j][iTemp] = array[i][j];
      }
    }
    return temp;
  }

}
