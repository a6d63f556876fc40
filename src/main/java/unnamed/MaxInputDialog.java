/*
 * Shows a dialog with a title, a text field and cancel and confirm buttons; the field starts with
 * defaultValue when that is non-empty. Confirm passes the raw text to the callback, if there is
 * one, and both buttons dismiss the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

public class MaxInputDialog extends Dialog {

    public DialogMaxInputBinding binding;
    public ResultCallback listener;

    public MaxInputDialog(Context context, int title, ResultCallback listener, String defaultValue) {
        super(context);
        setContentView(R.layout.dialog_max_input);
        this.listener = listener;

        // The binding comes from the rootView inside the layout set just above, so setContentView
        // must run first.
        binding = DialogMaxInputBinding.bind(findViewById(R.id.rootView));
        binding.titleText.setText(title);

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed on as typed, without trimming or checks.
                String values = binding.inputEdit.getText().toString();
                if (MaxInputDialog.this.listener != null) {
                    MaxInputDialog.this.listener.onResult(values);
                }
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(defaultValue)) {
            binding.inputEdit.setText(defaultValue);
        }
    }

}
