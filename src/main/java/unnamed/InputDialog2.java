/*
 * Shows a text-input dialog with a title, cancel and confirm buttons; confirming non-empty text
 * passes it to the callback together with the value given at construction, then dismisses the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

public class InputDialog2<T> extends Dialog {
    public InputCallback<T> callback;
    public T initialValue;
    public DialogTextInputBinding binding;

    public InputDialog2(Context context, int title, InputCallback<T> callback, T initialValue) {
        super(context);
        // The layout must be set before findViewById so the root view can be found for the
        // binding.
        setContentView(R.layout.dialog_text_input);
        this.callback = callback;
        this.initialValue = initialValue;
        binding = DialogTextInputBinding.bind(findViewById(R.id.rootView));
        // title is a string resource id, so the int overload of setText is used.
        binding.tvTitle.setText(title);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = binding.etInput.getText().toString();
                // Empty input only shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(R.string.not_empty);
                    return;
                }
                if (InputDialog2.this.callback != null) {
                    InputDialog2.this.callback.onInputConfirmed(input, initialValue);
                }
                dismiss();
            }
        });
    }

    public interface InputCallback<T> {
        void onInputConfirmed(String s, T input);
    }
}
