package unnamed;

import android.content.Context;

import com.egn.dial.R;

import org.yy.dial.bean.Notify;

/**
 * Asks for a call-state prompt text: a new one (notify null) or an edit of the given row. The
 * filled-in Notify goes to the callback; empty text is refused.
 */
public class EditNotifyDialog {
    public InputDialog dialog;

    public EditNotifyDialog(Context context, final Callback3<Notify> callback, final Notify notify) {
        dialog = new InputDialog(context, R.string.notify_content, new Callback3<String>() {
            @Override
            public void onResult(String text) {
                Notify result = notify == null ? new Notify() : notify;
                result.setContent(text);
                callback.onResult(result);
            }
        }, notify == null ? null : notify.getContent());
        dialog.setRequired(true);
    }

    public void show() {
        dialog.show();
    }
}
