package unnamed;

import android.content.Context;

import java.util.List;

import org.yy.dial.bean.DailyReport;

/**
 * What DailyReportPresenter tells the daily report screen.
 */
public interface DailyReportView {
    void setReports(List<DailyReport> reports);

    void appendReports(List<DailyReport> reports);

    List<DailyReport> getReports();

    void showEmpty();

    void showNoMore();

    Context getContext();
}
