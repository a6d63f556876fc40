package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * A hint with one OK button; without a message it tells that the accessibility service is not
 * running.
 */
public class HintDialog extends Dialog {

    public HintDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_alert);
        ((TextView) findViewById(R.id.dialog_title)).setText(R.string.tips);
        TextView messageText = findViewById(R.id.dialog_message);
        if (TextUtils.isEmpty(message)) {
            messageText.setText(R.string.common_accessibility_hint);
        } else {
            messageText.setText(message);
        }
        findViewById(R.id.dialog_cancel).setVisibility(View.GONE);
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
