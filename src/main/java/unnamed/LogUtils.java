package unnamed;

import android.util.Log;

/**
 * Debug log helper: one tag for the app; json() pretty-prints a body through JsonLogger.
 */
public class LogUtils {

    public static final String TAG = "dial";
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void json(String msg) {
        JsonLogger.logJsonBlock(TAG, msg, "");
    }

    /** Top or bottom border of a logged block. */
    public static void printLine(String tag, boolean isTop) {
        if (isTop) {
            Log.d(tag, "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        } else {
            Log.d(tag, "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550");
        }
    }
}
