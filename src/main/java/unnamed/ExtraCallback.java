package unnamed;

import android.app.Activity;

import com.egn.dial.R;

import org.yy.dial.contact.ContactDetailActivity;

/**
 * Saves the note typed in the contact's MaxInputDialog.
 */
public class ExtraCallback implements ResultCallback<String> {

    public final ContactDetailActivity activity;

    public ExtraCallback(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String content) {
        activity.contact.setExtral(content);
        DaoManager2.getInstance().getSession().getContactDao().update(activity.contact);
        activity.binding.extraEdit.setText(content);
        activity.setResult(Activity.RESULT_OK);
        ToastUtils.show(R.string.extral_saved);
    }
}
