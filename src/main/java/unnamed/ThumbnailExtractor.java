package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import java.util.Calendar;

/**
 * Reads the phone's call log.
 */
public class ThumbnailExtractor {

    /**
     * The newest call-log entry. Without one (or without READ_CALL_LOG) the event has no number.
     */
    public static CallEvent extract(Context context) {
        CallEvent event = new CallEvent();
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION},
                null, null, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                event.number = cursor.getString(0);
                event.startTime = cursor.getLong(1);
                event.duration = cursor.getInt(2);
                event.state = event.duration > 0 ? 22 : 21;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * How many calls with this number the call log holds for the current month.
     */
    public static int load(Context context, String number) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.NUMBER},
                CallLog.Calls.NUMBER + " LIKE ? AND " + CallLog.Calls.DATE + " >= ?",
                new String[]{"%" + number, String.valueOf(calendar.getTimeInMillis())}, null)) {
            return cursor == null ? 0 : cursor.getCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
