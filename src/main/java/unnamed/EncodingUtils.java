package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Character tests and the mode look-ahead the DataMatrix encoders share.
 */
public final class EncodingUtils {
    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isExtended(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static int countConsecutiveDigits(CharSequence msg, int startpos) {
        return HighLevelEncoder.determineConsecutiveDigitCount(msg, startpos);
    }

    /** ZXing keeps its look-ahead package-private; this calls it. */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class,
                    int.class, int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(null, msg, startpos, currentMode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }
}
