package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * Tells that the accessibility service is off and asks to switch its features off; both buttons
 * close the dialog before the listener runs.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.tips);
        ((TextView) findViewById(R.id.dialog_message)).setText(R.string.common_accessibility_off);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onCancel();
                }
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onConfirm();
                }
            }
        });
    }
}
