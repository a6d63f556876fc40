package unnamed;

import android.view.View;

import java.util.Date;

import org.yy.dial.dial.report.DailyReportActivity;

public class DailyReportDateListener implements DateRangeDialog.OnDatesSelectedListener {
    public final DailyReportActivity activity;

    public DailyReportDateListener(DailyReportActivity activity) {
        this.activity = activity;
    }

    /**
     * Marks the custom tab as the only selected range and hides the range panel before loading.
     */
    @Override
    public void onDatesSelected(Date startDate, Date endDate) {
        DailyReportActivity.getBinding(activity).customRangeTab.setSelected(true);
        DailyReportActivity.getBinding(activity).secondRangeTab.setSelected(false);
        DailyReportActivity.getBinding(activity).thirdRangeTab.setSelected(false);
        DailyReportActivity.getBinding(activity).firstRangeTab.setSelected(false);
        DailyReportActivity.getBinding(activity).rangePanel.setVisibility(View.GONE);
        // Both dates are passed to loadReport as text in this pattern, not as Date objects.
        String start = DateFormatter.format(startDate, "yyyy年MM月dd日");
        String end = DateFormatter.format(endDate, "yyyy年MM月dd日");
        DailyReportActivity.getPresenter(activity).loadReport(start, end);
    }
}
