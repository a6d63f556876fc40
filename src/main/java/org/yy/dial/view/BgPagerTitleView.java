/*
 * Tab title view for MagicIndicator's common navigator: a centered TextView inset inside a bg_tab
 * background. Selection is shown only by colour. onEnter and onLeave blend the text and background
 * colours between their normal and selected values by the scroll percent. The four colour fields
 * default to 0, so callers set them before the view is used.
 */
package org.yy.dial.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BgPagerTitleView extends LinearLayout implements IPagerTitleView {

    public TextView textView;
    public int mNormaBglColor;
    public int mNormalColor;
    public int mSelectedColor;
    public int mSelectedBgColor;

    /**
     * LayoutParams(-1, -1) is MATCH_PARENT for both sides; the stroke_width margin keeps the
     * bg_tab background visible around the text, and padding is horizontal only.
     */
    public BgPagerTitleView(Context context) {
        super(context);

        textView = new TextView(context);
        setBackgroundResource(R.drawable.bg_tab);
        LayoutParams layoutParams = new LayoutParams(-1, -1);
        int padding = getResources().getDimensionPixelOffset(R.dimen.stroke_width);
        layoutParams.setMargins(padding, padding, padding, padding);
        addView(textView, layoutParams);
        int hPadding = getResources().getDimensionPixelOffset(R.dimen.tab_padding);
        textView.setPadding(hPadding, 0, hPadding, 0);
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * onSelected and onDeselected are empty, so the selected look comes entirely from the
     * interpolation in onEnter and onLeave.
     */
    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // enterPercent 0 gives the normal colours and 1 gives the selected ones; at 0.5 each ARGB
        // channel sits halfway between them.
        int color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor);
        textView.setTextColor(color);
        color = ArgbEvaluatorHolder.eval(enterPercent, mNormaBglColor, mSelectedBgColor);
        textView.setBackgroundColor(color);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Runs the blend the other way: leavePercent 0 keeps the selected colours and 1 reaches
        // the normal ones.
        int color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
        textView.setTextColor(color);
        color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedBgColor, mNormaBglColor);
        textView.setBackgroundColor(color);
    }

    public void setNormaBglColor(int mNormaBglColor) {
        this.mNormaBglColor = mNormaBglColor;
    }

    public void setNormalColor(int mNormalColor) {
        this.mNormalColor = mNormalColor;
    }

    public void setSelectedBgColor(int mSelectedBgColor) {
        this.mSelectedBgColor = mSelectedBgColor;
    }

    public void setSelectedColor(int mSelectedColor) {
        this.mSelectedColor = mSelectedColor;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextSize(float s) {
        textView.setTextSize(s);
    }
}
