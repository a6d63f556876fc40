package unnamed;

import java.util.List;

import org.yy.dial.dial.manual.DialActivity;

public class ExportRecordsAction implements Callback3 {
    public final List records;
    public final DialActivity activity;

    public ExportRecordsAction(DialActivity dialActivity, List list) {
        activity = dialActivity;
        records = list;
    }

    @Override
    public void onResult(Object obj) {
        DialActivity.exportRecords(activity, records);
        activity.binding.btnMultipleCancel.callOnClick();
    }
}
