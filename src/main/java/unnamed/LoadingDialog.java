package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.egn.dial.R;

/**
 * Modal "loading" indicator for long work (exports, recognition).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }
}
