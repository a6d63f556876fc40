package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of mutually exclusive options, one SelectorBtn each, labelled from android:entries. The
 * first option starts selected; a tap selects another and reports its index.
 */
public class OptionSelector extends LinearLayout {

    public interface OnSelectedListener {
        void onSelected(int index);
    }

    public int selectedIndex = 0;
    public OnSelectedListener listener;

    public OptionSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = ta.getTextArray(0);
        ta.recycle();
        if (entries == null) {
            return;
        }

        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        for (int i = 0; i < entries.length; i++) {
            SelectorBtn option = new SelectorBtn(context, null);
            option.setText(entries[i]);
            option.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(0, height, 1);
            if (i > 0) {
                params.leftMargin = margin;
            }
            final int index = i;
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (listener != null) {
                        listener.onSelected(index);
                    }
                }
            });
            addView(option, params);
        }
        select(0);
    }

    public final void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public int getSelectedOptionIndex() {
        return selectedIndex;
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }
}
