package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings row: a label (android:text) and a SwitchView. A tap anywhere on the row flips the
 * switch and reports the new state to the listener; setOpened only changes what is shown.
 */
public class ToggleItem extends LinearLayout {

    public interface OpenedListener {
        void onToggle(boolean isOpened);
    }

    public TextView label;
    public SwitchView switchView;
    public OpenedListener listener;

    public ToggleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = ta.getText(0);
        ta.recycle();

        label = new TextView(context);
        label.setText(text);
        label.setTextSize(15);
        label.setTextColor(0xFF212121);
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        switchView = new SwitchView(context);
        // The row handles the click, so the switch itself does not take touches.
        switchView.setClickable(false);
        switchView.setDuplicateParentStateEnabled(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchView.setOpened(!switchView.isOpened());
                if (listener != null) {
                    listener.onToggle(switchView.isOpened());
                }
            }
        });
    }

    public void setListener(OpenedListener listener) {
        this.listener = listener;
    }

    public void setOpened(boolean opened) {
        switchView.setOpened(opened);
    }
}
