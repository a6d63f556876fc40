package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.greendao.DailyReportDao;

/**
 * Loads the daily reports, newest day first: every day in pages (first tab), the current month
 * (second), last month (third) or a chosen range. Dates are the "yyyy年MM月dd日" strings the
 * reports are stored under, so a range is a string range. Reads run on the background executor,
 * results reach the view on the main thread, and none after detach.
 */
public class DailyReportPresenter {
    public static final int PAGE_SIZE = 20;
    public static final String DATE_PATTERN = "yyyy年MM月dd日";

    public DailyReportView view;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int page = 0;
    /**
     * Null start and end: every day, in pages.
     */
    public String start;
    public String end;

    public DailyReportPresenter(DailyReportView view) {
        this.view = view;
    }

    public void loadFirstTab() {
        loadReport(null, null);
    }

    public void loadSecondTab() {
        loadMonth(0);
    }

    public void loadThirdTab() {
        loadMonth(-1);
    }

    public final void loadMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String first = DateFormatter.format(calendar.getTime(), DATE_PATTERN);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        loadReport(first, DateFormatter.format(calendar.getTime(), DATE_PATTERN));
    }

    public void loadReport(String start, String end) {
        this.start = start;
        this.end = end;
        refresh();
    }

    public void refresh() {
        final String start = this.start;
        final String end = this.end;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<DailyReport> list = query(start, end, 0);
                post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        if (list.isEmpty()) {
                            view.showEmpty();
                            return;
                        }
                        view.setReports(list);
                        if (start != null) {
                            view.showNoMore();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the first tab pages; a range is loaded whole.
     */
    public void loadMore() {
        if (start != null) {
            view.showNoMore();
            return;
        }
        final int next = page + 1;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<DailyReport> list = query(null, null, next);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            view.showNoMore();
                            return;
                        }
                        page = next;
                        view.appendReports(list);
                    }
                });
            }
        });
    }

    public void deleteReport(final DailyReport report) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DaoManager2.getInstance().getSession().getDailyReportDao().delete(report);
            }
        });
    }

    /**
     * Deletes every daily report, then empties the screen.
     */
    public void clearReports() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DaoManager2.getInstance().getSession().getDailyReportDao().deleteAll();
                post(new Runnable() {
                    @Override
                    public void run() {
                        view.setReports(new ArrayList<DailyReport>());
                        view.showEmpty();
                    }
                });
            }
        });
    }

    public void detach() {
        view = null;
    }

    public final List<DailyReport> query(String start, String end, int page) {
        QueryBuilder<DailyReport> qb = DaoManager2.getInstance().getSession().getDailyReportDao().queryBuilder();
        if (start != null) {
            qb.where(DailyReportDao.Properties.Date.between(start, end));
            return qb.orderDesc(DailyReportDao.Properties.Date).list();
        }
        return qb.orderDesc(DailyReportDao.Properties.Date).limit(PAGE_SIZE).offset(page * PAGE_SIZE).list();
    }

    public final void post(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    r.run();
                }
            }
        });
    }
}
