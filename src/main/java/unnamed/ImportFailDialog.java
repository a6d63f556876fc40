package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.egn.dial.R;

/**
 * Tells the user that an import found no number.
 */
public class ImportFailDialog extends AlertDialog {

    public ImportFailDialog(Context context) {
        this(context, true);
    }

    public ImportFailDialog(Context context, boolean cancelable) {
        super(context);
        setTitle(R.string.import_fail_title);
        setMessage(context.getString(R.string.import_fail_msg));
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> dismiss());
        setCancelable(cancelable);
    }
}
