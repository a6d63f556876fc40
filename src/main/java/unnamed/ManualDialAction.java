/*
 * Callback that ignores its result object, deletes records for the held list through DialActivity,
 * and then clicks the multiple-selection cancel button.
 */
package unnamed;

import java.util.List;

import org.yy.dial.dial.manual.DialActivity;

public class ManualDialAction implements Callback3 {
    public final List contacts;
    public final DialActivity activity;

    public ManualDialAction(DialActivity dialActivity, List list) {
        activity = dialActivity;
        contacts = list;
    }

    @Override
    public void onResult(Object obj) {
        DialActivity.deleteRecords(activity, contacts);
        activity.binding.btnMultipleCancel.callOnClick();
    }
}
