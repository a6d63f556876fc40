package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings. Daily reports are keyed by the day in the form yyyy年MM月dd日 (today()).
 */
public class DateFormatter {

    public static final String DAY_PATTERN = "yyyy年MM月dd日";
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String today() {
        return format(new Date(), DAY_PATTERN);
    }

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static boolean isToday(String date) {
        return today().equals(date);
    }
}
