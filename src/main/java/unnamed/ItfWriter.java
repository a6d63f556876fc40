/*
 * Encodes an even-length digit string as an ITF barcode. It checks the format, parity and length
 * first. It then writes the start pattern, one interleaved 18-width block per digit pair and the
 * end pattern into a boolean row, which the base writer scales to the requested size.
 */
package unnamed;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

public final class ItfWriter extends OneDimensionalCodeWriter {

  public static final int[] START_PATTERN = {1, 1, 1, 1};
  public static final int[] END_PATTERN = {3, 1, 1};

  @Override
  public BitMatrix encode(String contents,
                       BarcodeFormat format,
                       int width,
                       int height,
                       Map<EncodeHintType,?> hints) {
    if (format != BarcodeFormat.ITF) {
      throw new IllegalArgumentException("Can only encode ITF, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
  }

  @Override
  public boolean[] encode(String contents) {
    int length = contents.length();
    if (length % 2 != 0) {
      throw new IllegalArgumentException("The length of the input should be even");
    }
    if (length > 80) {
      throw new IllegalArgumentException(
          "Requested contents should be less than 80 digits long, but got " + length);
    }

    // The size allows 9 cells per digit plus 9 for the start (4) and end (5) patterns; 4 digits
    // give 9 + 36 = 45.
    boolean[] result = new boolean[9 + 9 * length];
    int pos = appendPattern(result, 0, START_PATTERN, true);
    for (int i = 0; i < length; i += 2) {
      int one = Character.digit(contents.charAt(i), 10);
      int two = Character.digit(contents.charAt(i + 1), 10);
      int[] encoding = new int[18];
      for (int j = 0; j < 5; j++) {
        // The first digit's widths fill the even slots and the second digit's the odd slots,
        // interleaving the pair into one pattern.
        encoding[j << 1] = PatternTables.DIGIT_WIDTHS[one][j];
        encoding[(j << 1) + 1] = PatternTables.DIGIT_WIDTHS[two][j];
      }
      pos += appendPattern(result, pos, encoding, true);
    }
    appendPattern(result, pos, END_PATTERN, true);

    return result;
  }
}
