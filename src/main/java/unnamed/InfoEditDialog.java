package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.egn.dial.R;

import org.yy.dial.bean.Info;

/**
 * Asks for one info row (title and value). The callback gets a new Info; the dialog's own info
 * (when editing) only pre-fills the fields.
 */
public class InfoEditDialog extends Dialog {
    public InputDialogBinding binding;
    public Info info;
    public Callback3<Info> callback;

    public InfoEditDialog(Context context, Callback3<Info> callback) {
        this(context, null, callback);
    }

    public InfoEditDialog(Context context, Info info, Callback3<Info> callback) {
        super(context);
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_info);
        binding = InputDialogBinding.bind(findViewById(R.id.rootView));
        binding.titleText.setText(R.string.edit_info);
        if (info != null) {
            binding.titleEdit.setText(info.title);
            binding.valueEdit.setText(info.value);
        }
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> {
            String value = binding.valueEdit.getText().toString();
            // A row without a value would not show anywhere, so it is refused.
            if (TextUtils.isEmpty(value)) {
                ToastUtils.show(R.string.not_empty);
                return;
            }
            Info result = new Info();
            result.title = binding.titleEdit.getText().toString();
            result.value = value;
            dismiss();
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }
}
