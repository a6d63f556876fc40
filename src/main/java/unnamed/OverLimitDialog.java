/*
 * Dialog telling the user that a limit of maxCount was exceeded, with cancel and confirm buttons
 * that dismiss it and then notify the listener. Unlike a view set up in onCreate, its content is
 * built in the constructor, so the views are ready as soon as it is created.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.egn.dial.R;

public class OverLimitDialog extends Dialog {
    public OverLimitBinding binding;
    /**
     * A null listener is allowed, and then either button simply dismisses the dialog.
     */
    public OverLimitListener listener;

    public interface OverLimitListener {
        void cancel();

        void onConfirm();
    }

    public OverLimitDialog(Context context, int maxCount, OverLimitListener listener) {
        super(context);
        this.listener = listener;
        setContentView((int) R.layout.dialog_over_limit);
        this.binding = OverLimitBinding.bind(findViewById(R.id.rootView));
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverLimitDialog.this.dismiss();
                if (OverLimitDialog.this.listener != null) {
                    OverLimitDialog.this.listener.cancel();
                }
            }
        });
        // The over_limit_tip string is used as a format pattern, with maxCount filling its single
        // argument. A pattern without a matching specifier would ignore the number or throw.
        this.binding.tvTip.setText(String.format(getContext().getString(R.string.over_limit_tip), Integer.valueOf(maxCount)));
        this.binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal is requested before onConfirm runs, the same as for cancel.
                OverLimitDialog.this.dismiss();
                if (OverLimitDialog.this.listener != null) {
                    OverLimitDialog.this.listener.onConfirm();
                }
            }
        });
    }
}
