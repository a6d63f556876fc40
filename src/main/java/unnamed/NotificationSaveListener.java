/*
 * Turns a date-time dialog choice into a saved reminder. It inserts a Notification for the
 * activity's current custom id, switches the activity to its loading state and reloads the list,
 * then sets the activity result to OK and posts a change event on the default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;

import org.yy.dial.bean.Notification;
import org.yy.dial.notification.NotificationManageActivity;

/**
 * 保存提醒时间回调
 */
public class NotificationSaveListener implements DateTimeDialog.TimeSelectedListener {
    public final NotificationManageActivity activity;

    public NotificationSaveListener(NotificationManageActivity activity) {
        this.activity = activity;
    }

    /**
     * 保存提醒
     */
    @Override
    public void onSelected(String content, long time) {
        Notification notification = new Notification();
        notification.setContent(content);
        notification.setCustomId(NotificationManageActivity.getCustomId(activity));
        notification.setTime(time);
        // The insert comes before the reload so the reloaded list can include the new reminder.
        DaoManager2.getInstance().getSession().getNotificationDao().insert(notification);
        NotificationManageActivity.getLoadService(activity).showCallback(LoadingCallback.class);
        NotificationManageActivity.reloadNotifications(activity);
        // 改变结果
        activity.setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(new NotificationChangedEvent());
    }
}
