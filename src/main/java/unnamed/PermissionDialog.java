package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * Explains why a permission is needed before the system asks for it; both buttons close the dialog
 * before the callback runs.
 */
public class PermissionDialog extends Dialog {

    public PermissionDialogCallback callback;

    public interface PermissionDialogCallback {
        void onConfirm();

        void onCancel();
    }

    public PermissionDialog(Context context, String description, PermissionDialogCallback callback) {
        super(context);
        this.callback = callback;
        setContentView(R.layout.dialog_alert);
        setCancelable(false);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.common_permission_title);
        ((TextView) findViewById(R.id.dialog_message)).setText(description);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (PermissionDialog.this.callback != null) {
                    PermissionDialog.this.callback.onCancel();
                }
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (PermissionDialog.this.callback != null) {
                    PermissionDialog.this.callback.onConfirm();
                }
            }
        });
    }
}
