/*
 * Shows the notifications attached to one custom record in ascending time order, and lets the user
 * add or delete them. The record id comes from the "key" intent extra and filters the CustomId
 * column in queryNotificationsFromDb. loadNotifications runs that query on BackgroundExecutor and
 * swaps the results into the adapter's list on the UI thread. Deleting an item writes through
 * greenDAO, sets RESULT_OK and posts a NotificationChangedEvent. The static accessors expose the
 * id, the LoadService and a reload to code that holds the activity.
 */
package org.yy.dial.notification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.greendao.query.QueryBuilder;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Notification;
import org.yy.dial.greendao.NotificationDao;

import unnamed.ActivityNotificationManageBinding;
import unnamed.BackgroundExecutor;
import unnamed.Callback3;
import unnamed.DaoManager2;
import unnamed.DateTimeDialog;
import unnamed.EmptyCallback;
import unnamed.NotificationAdapter;
import unnamed.NotificationChangedEvent;
import unnamed.NotificationSaveListener;
import org.greenrobot.eventbus.EventBus;

public class NotificationManageActivity extends BaseActivity {

    public long notificationId;

    public ActivityNotificationManageBinding binding;

    public NotificationAdapter adapter;

    public LoadService loadService;

    public List<Notification> notifications = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Defaults to -1 when the extra is missing, and the query then filters on CustomId = -1.
        notificationId = getIntent().getLongExtra("key", -1);
        adapter = new NotificationAdapter(notifications, new Callback3<Notification>() {
            @Override
            public void onResult(Notification last) {
                // The database row is deleted before the list and view are updated, all on the UI
                // thread.
                DaoManager2.getInstance().getSession().getNotificationDao().delete(last);
                notifications.remove(last);
                adapter.refresh();
                if (notifications.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                }
                // Set on every delete, so a caller that started this screen for a result gets
                // RESULT_OK once anything was removed.
                setResult(RESULT_OK);
                EventBus.getDefault().post(new NotificationChangedEvent());
            }
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.addButton.setOnClickListener(v -> {
            DateTimeDialog dialog = new DateTimeDialog(this, new NotificationSaveListener(this));
            dialog.show();
        });

        // Registered before loadNotifications on the next line, because its UI-thread step calls
        // showCallback or showSuccess on this service.
        loadService = LoadSir.getDefault().register(binding.recyclerView);
        loadNotifications();

    }

    public static long getCustomId(NotificationManageActivity activity) {
        return activity.notificationId;
    }

    public static LoadService getLoadService(NotificationManageActivity activity) {
        return activity.loadService;
    }

    public static void reloadNotifications(NotificationManageActivity activity) {
        activity.loadNotifications();
    }

    /**
     * Blocking greenDAO query, called from the background runnable in loadNotifications.
     */
    public final List<Notification> queryNotificationsFromDb() {
        QueryBuilder<Notification> builder = DaoManager2.getInstance().getSession().getNotificationDao().queryBuilder();
        builder.where(NotificationDao.Properties.CustomId.eq(notificationId));
        builder.orderAsc(NotificationDao.Properties.Time);
        return builder.list();
    }

    public final void loadNotifications() {
        // Replaced on the UI thread once the background query finishes.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A failed or null query leaves this list empty, so the UI step shows the empty
                // view; the exception is only printed.
                final List<Notification> loaded = new ArrayList<>();
                try {
                    List<Notification> list = queryNotificationsFromDb();
                    if (list != null) {
                        if (!list.isEmpty()) {
                            loaded.addAll(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifications.clear();
                        notifications.addAll(loaded);
                        adapter.refresh();
                        if (notifications.isEmpty()) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            loadService.showSuccess();
                        }
                    }
                });
            }
        });
    }
}
