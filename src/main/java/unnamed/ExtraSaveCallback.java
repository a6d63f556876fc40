/*
 * Handles a String result for a CustomDetailActivity. It stores the text on the activity's custom
 * record with setExtral and writes the record through the DAO session. It then shows a
 * confirmation toast and puts the same text in tvExtral.
 */
package unnamed;

import com.egn.dial.R;

import org.yy.dial.custom.CustomDetailActivity;

public class ExtraSaveCallback implements Callback3<String>{

    public final CustomDetailActivity activity;

    public ExtraSaveCallback(CustomDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String content) {
        CustomDetailActivity.getCustom(activity).setExtral(content);
        DaoManager2.getInstance().getSession().getCustomDao().update(CustomDetailActivity.getCustom(activity));
        ToastUtils.show(R.string.extral_saved);
        CustomDetailActivity.getBinding(activity).tvExtral.setText(content);
    }
}
