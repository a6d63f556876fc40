package unnamed;

import android.text.TextUtils;

/**
 * The last call-log entry as read by ThumbnailExtractor: number, state (22 connected,
 * 21 unconnected), start time and duration in seconds.
 */
public class CallEvent {
    public String number;
    public int state = 21;
    public long startTime;
    public int duration;

    /**
     * The call log keeps the number as dialled, so a dial prefix stands in front of it.
     */
    public boolean matchesNumber(String other) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(other)) {
            return false;
        }
        String a = number.replaceAll("[^0-9+*#]", "");
        String b = other.replaceAll("[^0-9+*#]", "");
        return a.endsWith(b) || b.endsWith(a);
    }
}
