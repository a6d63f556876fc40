package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.egn.dial.R;

import org.yy.dial.bean.Message;

/**
 * Adds an SMS template (setMessage(null)) or edits one; the saved template goes to the callback.
 */
public class MessageEditDialog extends Dialog {
    public InputDialogBinding binding;
    public Callback3<Message> listener;
    public Message message;

    public MessageEditDialog(Context context, Callback3<Message> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message_edit);
        binding = InputDialogBinding.bind(findViewById(R.id.rootView));
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.okButton.setOnClickListener(v -> {
            String title = binding.titleEdit.getText().toString().trim();
            String content = binding.valueEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.show(R.string.template_name_must_not_empty);
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(R.string.msg_content_must_not_empty);
                return;
            }
            Message target = message == null ? new Message() : message;
            target.setTitle(title);
            target.setContent(content);
            dismiss();
            if (listener != null) {
                listener.onResult(target);
            }
        });
    }

    /**
     * Called after show(), when the views exist.
     */
    public void setMessage(Message message) {
        this.message = message;
        binding.titleEdit.setText(message == null ? "" : message.getTitle());
        binding.valueEdit.setText(message == null ? "" : message.getContent());
    }
}
