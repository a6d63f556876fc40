package org.yy.dial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb. A click flips the state before the
 * click listener runs, so listeners read the new state with isOpened().
 */
public class SwitchView extends View {
    public static final int COLOR_ON = 0xFF1E6FD9;
    public static final int COLOR_OFF = 0xFFBDBDBD;

    public boolean opened;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF track = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp2px(48), widthMeasureSpec);
        int height = resolveSize(dp2px(28), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2;
        track.set(left, top, left + w, top + h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb sits at the right end when on, at the left end when off.
        float cx = opened ? left + w - radius : left + radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, top + radius, radius - dp2px(2), paint);
    }

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
