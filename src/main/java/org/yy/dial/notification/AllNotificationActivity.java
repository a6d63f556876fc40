/*
 * Lists stored Notification records in one of three time windows and lets the user delete them.
 * Each tab click marks its own tab as selected, builds a greenDAO WhereCondition on the Time
 * property and passes it to loadNotifications. That method queries on BackgroundExecutor and
 * refills the shared notifications list on the UI thread. The list instance backing the adapter is
 * changed in place, and adapter.refresh() follows every change. The LoadSir service switches the
 * RecyclerView between loading, empty and content views, and the today window is loaded when the
 * activity is created.
 */
package org.yy.dial.notification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Notification;
import org.yy.dial.greendao.NotificationDao;

import unnamed.AllNotificationBinding;
import unnamed.BackgroundExecutor;
import unnamed.Callback3;
import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.NotificationAdapter;

/**
 * 所有的提醒管理页
 */
public class AllNotificationActivity extends BaseActivity {

    public AllNotificationBinding binding;

    public NotificationAdapter adapter;
    public LoadService loadService;
    /**
     * Handed to the adapter at construction and only ever cleared, refilled or shrunk, never
     * reassigned, so the instance the adapter was given is the one that changes.
     */
    public List<Notification> notifications = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Delete callback from the adapter. The item leaves the in-memory list and view first, and
        // the empty view appears if it was the last one. Only then is the row deleted through
        // greenDAO, on the UI thread. The callback is raw, so data arrives as Object and is cast
        // to Notification for the DAO.
        adapter = new NotificationAdapter(notifications, new Callback3() {
            @Override
            public void onResult(Object data) {
                notifications.remove(data);
                adapter.refresh();
                if (notifications.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                }
                DaoManager2.getInstance().getSession().getNotificationDao().delete((Notification) data);
            }
        });

        adapter.setSelectionMode(true);
        // Must be registered before filterToday runs at the end of onCreate, because
        // loadNotifications calls showCallback on it straight away.
        loadService = LoadSir.getDefault().register(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        binding.tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterToday();
            }
        });

        binding.tvUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterUpcoming();
            }
        });

        binding.tvOutOfDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterOverdue();
            }
        });

        filterToday();
    }

    /**
     * Overdue means Time strictly before the current epoch millis, and filterUpcoming uses
     * strictly after. A notification whose time equals the instant of the query therefore falls in
     * neither tab.
     */
    public final void filterOverdue() {
        binding.tvToday.setSelected(false);
        binding.tvUndo.setSelected(false);
        binding.tvOutOfDate.setSelected(true);
        loadNotifications(NotificationDao.Properties.Time.lt(new Date().getTime()));
    }

    public final void filterToday() {
        binding.tvToday.setSelected(true);
        binding.tvUndo.setSelected(false);
        binding.tvOutOfDate.setSelected(false);
        // from midnight today up to midnight tomorrow
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time = cal.getTimeInMillis();
        // 86400000 ms is 24 hours. If the tab is tapped at 14:30, time is 00:00:00.000 local time
        // of that day and the upper bound is 00:00 of the next day.
        loadNotifications(NotificationDao.Properties.Time.between(time, time + 86400000L));
    }

    public final void filterUpcoming() {
        binding.tvToday.setSelected(false);
        binding.tvUndo.setSelected(true);
        binding.tvOutOfDate.setSelected(false);
        loadNotifications(NotificationDao.Properties.Time.gt(new Date().getTime()));
    }

    /**
     * Shows the loading view, then runs the given condition on BackgroundExecutor. The list, the
     * adapter and the empty or success view are updated back on the UI thread.
     */
    public final void loadNotifications(WhereCondition condition) {
        loadService.showCallback(LoadingCallback.class);
        BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        QueryBuilder<Notification> qb = DaoManager2.getInstance().getSession().getNotificationDao().queryBuilder();
                        qb.where(condition);
                        List<Notification> list = qb.list();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared and refilled here, not on the worker thread,
                                // so the adapter only sees it change on the UI thread.
                                notifications.clear();
                                notifications.addAll(list);
                                adapter.refresh();
                                if (notifications.isEmpty()) {
                                    loadService.showCallback(EmptyCallback.class);
                                } else {
                                    loadService.showSuccess();
                                }
                            }
                        });
                    }
                }
        );
    }
}
