/*
 * Handles a custom date range picked on the daily report screen. It marks only the custom tab as
 * selected on the activity's binding, formats both dates, and asks the activity's presenter to
 * load the report for that range.
 */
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
     * Marks the custom tab as the only selected range and hides clear all (offered only on the
     * first tab) before loading.
     */
    @Override
    public void onDatesSelected(Date startDate, Date endDate) {
        DailyReportActivity.getBinding(activity).customTab.setSelected(true);
        DailyReportActivity.getBinding(activity).secondTab.setSelected(false);
        DailyReportActivity.getBinding(activity).thirdTab.setSelected(false);
        DailyReportActivity.getBinding(activity).firstTab.setSelected(false);
        DailyReportActivity.getBinding(activity).clearAll.setVisibility(View.GONE);
        // Both ends use the same pattern with a four-digit year and two-digit month and day, so
        // the presenter always gets start and end strings in one matching form.
        String start = DateFormatter.format(startDate, "yyyy年MM月dd日");
        String end = DateFormatter.format(endDate, "yyyy年MM月dd日");
        DailyReportActivity.getPresenter(activity).loadReport(start, end);
    }
}
