package org.yy.dial.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text button whose look follows setSelected: filled accent with white text when selected,
 * outlined with accent text otherwise.
 */
public class SelectorBtn extends TextView {
    public static final int COLOR_ACCENT = 0xFF1E6FD9;

    public SelectorBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        if (getBackground() == null) {
            GradientDrawable selected = new GradientDrawable();
            selected.setCornerRadius(radius);
            selected.setColor(COLOR_ACCENT);
            GradientDrawable normal = new GradientDrawable();
            normal.setCornerRadius(radius);
            normal.setColor(0xFFFFFFFF);
            normal.setStroke(stroke, COLOR_ACCENT);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, selected);
            background.addState(new int[]{}, normal);
            setBackground(background);
        }
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{0xFFFFFFFF, COLOR_ACCENT}));
    }
}
