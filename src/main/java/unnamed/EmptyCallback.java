package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when a list has no rows; the Builder sets its own text and tip.
 */
public class EmptyCallback extends Callback {

    public String emptyText;
    public String tipText;

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_callback;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        if (!TextUtils.isEmpty(emptyText)) {
            ((TextView) view.findViewById(R.id.empty_text)).setText(emptyText);
        }
        if (!TextUtils.isEmpty(tipText)) {
            TextView tip = view.findViewById(R.id.empty_tip);
            tip.setText(tipText);
            tip.setVisibility(View.VISIBLE);
        }
    }

    public static class Builder {
        public String emptyText;
        public String tipText;

        public Builder setEmptyText(String emptyText) {
            this.emptyText = emptyText;
            return this;
        }

        public Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public EmptyCallback build() {
            EmptyCallback callback = new EmptyCallback();
            callback.emptyText = emptyText;
            callback.tipText = tipText;
            return callback;
        }
    }
}
