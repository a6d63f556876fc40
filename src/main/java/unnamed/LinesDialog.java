package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * Asks for a whole number (a count, seconds, a limit), opening on the current value; OK hands the
 * number to the callback and closes the dialog.
 */
public class LinesDialog extends Dialog {

    public Callback3<Integer> callback;
    public EditText inputEdit;

    public LinesDialog(Context context, int title, Callback3<Integer> callback, int current) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_input);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        inputEdit = findViewById(R.id.dialog_input);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        String value = String.valueOf(current);
        inputEdit.setText(value);
        inputEdit.setSelection(value.length());
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString().trim();
                int number;
                try {
                    number = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    ToastUtils.show(TextUtils.isEmpty(text) ? R.string.not_empty : R.string.common_input_number);
                    return;
                }
                if (LinesDialog.this.callback != null) {
                    LinesDialog.this.callback.onResult(number);
                }
                dismiss();
            }
        });
    }
}
