package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user allows the app's notifications.
 */
public class NotificationHelper {

    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper get(Context context) {
        return new NotificationHelper(context);
    }

    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
