package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

import java.util.List;

/**
 * A list of text options; tapping one closes the dialog and hands its position and the data given
 * to show() to the listener.
 */
public class ChoiceDialog<T> extends Dialog {

    public List<String> options;
    public LinearLayout container;

    public ChoiceDialog(Context context, List<String> options) {
        super(context);
        this.options = options;
        setContentView(R.layout.dialog_choice);
        container = findViewById(R.id.choice_container);
        findViewById(R.id.choice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show(final OnOptionSelectedListener<T> listener, final T data) {
        container.removeAllViews();
        int height = ToastUtils.dpToPx(48);
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(options.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setTextColor(0xFF222222);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onOptionSelected(position, data);
                    }
                }
            });
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        show();
    }

    public interface OnOptionSelectedListener<T> {
        void onOptionSelected(int position, T data);
    }
}
