package unnamed;

import org.yy.dial.dial.report.DailyReportActivity;

public class ClearReportListener implements Callback3<Object> {
    public final DailyReportActivity activity;

    public ClearReportListener(DailyReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        DailyReportActivity.getPresenter(activity).clearReports();
    }
}
