package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;

/**
 * Title/message dialog with Cancel and OK; OK closes it and hands the builder's data to the callback.
 */
public class AlertDialogBuilder extends Dialog {

    public AlertDialogBuilder(final DialogBuilder<?> builder) {
        super(builder.context);
        setContentView(R.layout.dialog_alert);
        setCancelable(builder.cancelable);
        TextView title = findViewById(R.id.dialog_title);
        if (TextUtils.isEmpty(builder.title)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(builder.title);
        }
        ((TextView) findViewById(R.id.dialog_message)).setText(builder.message);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                builder.confirm();
            }
        });
    }

    public static class DialogBuilder<T> {
        public Context context;
        public String title;
        public String message;
        public T data;
        public boolean cancelable = true;
        public Callback3<T> callback;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder<T> setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder<T> setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder<T> setData(T data) {
            this.data = data;
            return this;
        }

        public DialogBuilder<T> setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder<T> setCallback(Callback3<T> callback) {
            this.callback = callback;
            return this;
        }

        public Dialog create() {
            return new AlertDialogBuilder(this);
        }

        void confirm() {
            if (callback != null) {
                callback.onResult(data);
            }
        }
    }
}
