package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * One-line text input with a title; OK hands the text to the callback and closes the dialog.
 * A required input refuses empty text and stays open.
 */
public class InputDialog extends Dialog {

    public Callback3<String> callback;
    public EditText inputEdit;
    public boolean required;

    public InputDialog(Context context, int title, Callback3<String> callback) {
        this(context, title, callback, null);
    }

    /** initialValue pre-fills the input when it is non-empty. */
    public InputDialog(Context context, int title, Callback3<String> callback, String initialValue) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_input);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        inputEdit = findViewById(R.id.dialog_input);
        if (!TextUtils.isEmpty(initialValue)) {
            inputEdit.setText(initialValue);
            inputEdit.setSelection(initialValue.length());
        }
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deliver(inputEdit.getText().toString())) {
                    dismiss();
                }
            }
        });
    }

    /** Hands the text to the callback; false keeps the dialog open. */
    public boolean deliver(String text) {
        if (required && TextUtils.isEmpty(text.trim())) {
            ToastUtils.show(R.string.not_empty);
            return false;
        }
        if (callback != null) {
            callback.onResult(text);
        }
        return true;
    }

    public void setHint(int hint) {
        inputEdit.setHint(hint);
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
