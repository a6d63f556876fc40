/*
 * Loads Custom records from the greenDAO session for a list screen, filtered by status, hope, star
 * and a LastTime range read from the view, newest first in pages of 20. refresh and loadMore run
 * their queries on the calling thread and hand the results to the view through runOnUiThread. The
 * constructor registers with the default EventBus, so unregisterEventBus must be called to stop
 * NotificationChangedEvent delivery, which updates the today-notification flag.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Notification;
import org.yy.dial.greendao.CustomDao;
import org.yy.dial.greendao.NotificationDao;

public class CustomListPresenter extends BasePresenter2 {
    public CustomListView view;

    public CustomListPresenter(CustomListView view) {
        super(view);
        this.view = view;

        EventBus.getDefault().register(this);
    }

    public static CustomListView getView(CustomListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void refresh() {
        // Reset before querying, so the list restarts from the first page.
        page = 0;
        final List<Custom> customs = queryCustoms();
        final boolean hasToday = hasTodayNotification();
        runOnUiThread((Runnable)() ->{
                if (customs.isEmpty()) {
                    CustomListPresenter.getView(CustomListPresenter.this).showEmpty();
                } else {
                    CustomListPresenter.getView(CustomListPresenter.this).showCustoms(customs);
                }
                CustomListPresenter.getView(CustomListPresenter.this).showTodayNotification(hasToday);
        });
    }

    @Override
    public void loadMore() {
        page++;
        final List<Custom> customs = queryCustoms();
        runOnUiThread(
                () -> {
                    // An empty page tells the view there is nothing further to append.
                    if (customs.isEmpty()) {
                        CustomListPresenter.getView(CustomListPresenter.this).showNoMore();
                    } else {
                        CustomListPresenter.getView(CustomListPresenter.this).appendCustoms(customs);
                    }
                }
        );
    }

    public final QueryBuilder<Custom> buildQuery() {
        QueryBuilder<Custom> query = DaoManager2.getInstance().getSession().getCustomDao().queryBuilder();
        int targetCustomStatus = this.view.getStatusFilter();
        // A status or hope filter of 0 or less adds no condition, so every value passes.
        if (targetCustomStatus > 0) {
            query.where(CustomDao.Properties.Status.eq(Integer.valueOf(targetCustomStatus)), new WhereCondition[0]);
        }
        int hopeOrigin = this.view.getHopeFilter();
        if (hopeOrigin > 0) {
            query.where(CustomDao.Properties.Hope.eq(Integer.valueOf(hopeOrigin)), new WhereCondition[0]);
        }
        // Star filter 1 keeps starred rows and 2 keeps unstarred ones; any other value leaves star
        // unconstrained.
        switch (this.view.getStarFilter()) {
            case 1:
                query.where(CustomDao.Properties.Star.eq(Boolean.valueOf(true)), new WhereCondition[0]);
                break;
            case 2:
                query.where(CustomDao.Properties.Star.eq(Boolean.valueOf(false)), new WhereCondition[0]);
                break;
        }
        LogUtils.d("start time = " + this.view.getStartTime());
        // The LastTime range is always applied; greenDAO's between becomes SQL BETWEEN, so both
        // ends are inclusive.
        query.where(CustomDao.Properties.LastTime.between(Long.valueOf(this.view.getStartTime()), Long.valueOf(this.view.getEndTime())), new WhereCondition[0]);
        return query;
    }

    public final List<Custom> queryCustoms() {
        QueryBuilder<Custom> query = buildQuery();
        query.orderDesc(new Property[]{CustomDao.Properties.LastTime});
        // The offset is getPage() times 20, so a page value of 2 skips the first 40 matching rows.
        query.offset(getPage() * 20);
        query.limit(20);
        return query.list();
    }

    public final boolean hasTodayNotification() {
        Calendar calendar = Calendar.getInstance();
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so these calls
        // move the time to local midnight today.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long todayStart = calendar.getTimeInMillis();
        QueryBuilder<Notification> query = DaoManager2.getInstance().getSession().getNotificationDao().queryBuilder();
        // 86400000 ms is 24 hours, so the window runs from today's midnight to the next one, with
        // both ends included.
        query.where(NotificationDao.Properties.Time.between(Long.valueOf(todayStart), Long.valueOf(todayStart + 86400000L)), new WhereCondition[0]);
        return query.count() > 0;
    }

    /**
     * Unlike queryCustoms, this counts every match with no paging or ordering, as getCustoms lists
     * them.
     */
    public long countCustoms() {
        return buildQuery().count();
    }

    public List<Custom> getCustoms() {
        return buildQuery().list();
    }

    /**
     * Runs on the main thread, including the notification count query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTodoEvent(NotificationChangedEvent event) {
        this.view.showTodayNotification(hasTodayNotification());
    }

    public static void post(CustomListPresenter presenter, Runnable runnable) {
        presenter.runOnUiThread(runnable);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public void deleteCustoms(final List<Custom> customs) {
        this.view.showLoading();
        // The delete runs in one transaction off the UI thread. The follow-up is posted back so
        // the view calls happen on the UI thread, with the selection reset before the reload.
        BackgroundExecutor.execute(() -> {
            DaoManager2.getInstance().getSession().getCustomDao().deleteInTx(customs);
            post(CustomListPresenter.this, new Runnable() {
                @Override
                public void run() {
                    getView(CustomListPresenter.this).hideLoading();
                    getView(CustomListPresenter.this).resetSelection();
                    CustomListPresenter.this.reload();
                }
            });
        });
    }
}
