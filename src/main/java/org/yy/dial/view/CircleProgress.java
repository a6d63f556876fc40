/*
 * ProgressBar drawn as a ring: a full circle in the unreached colour, then an arc in the reached
 * colour covering progress/max of 360 degrees. Attributes set the colours, the stroke widths and a
 * starting radius. onMeasure makes the view square and recomputes the radius so the thickest
 * stroke fits inside the padding. onDraw relies on mMaxPaintWidth, which onMeasure sets.
 */
package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.egn.dial.R;

import unnamed.LogUtils;

public class CircleProgress extends ProgressBar {
    /**
     * Default widths are in dp and are converted with dp2px when the fields are initialised; the
     * colours are ARGB.
     */
    public static final int DEFAULT_HEIGHT_REACHED_PROGRESS_BAR = 2;
    public static final int DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR = 2;
    public static final int DEFAULT_COLOR_REACHED_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_COLOR_UNREACHED_COLOR = 0xffd3d6da;

    /**
     * Starts at 30dp, may be replaced by the attribute at index 8, and is recomputed on every
     * onMeasure.
     */
    public int mRadius;
    public int mReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_REACHED_PROGRESS_BAR);
    public int mReachedBarColor = DEFAULT_COLOR_REACHED_COLOR;
    public int mUnReachedProgressBarHeight = dp2px(DEFAULT_HEIGHT_UNREACHED_PROGRESS_BAR);
    public int mUnReachedBarColor = DEFAULT_COLOR_UNREACHED_COLOR;
    public Paint mPaint = new Paint();
    /**
     * The thicker of the two strokes, set in onMeasure and used by onDraw to offset the ring.
     */
    public int mMaxPaintWidth;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = dp2px(30);
        obtainStyledAttributes(attrs);
    }

    private void obtainStyledAttributes(AttributeSet attrs) {
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.CircleProgress);

        // Attribute indices: 1 reached colour, 7 unreached colour, 6 unreached width, 8 radius; a
        // missing attribute keeps the current field value.
        mReachedBarColor = attributes.getColor(1, mReachedBarColor);
        mUnReachedBarColor = attributes.getColor(7, mUnReachedBarColor);
        mReachedProgressBarHeight = (int) attributes.getDimension(0, mReachedProgressBarHeight);
        mUnReachedProgressBarHeight = (int) attributes.getDimension(6, mUnReachedProgressBarHeight);

        // The reached bar is always drawn 2.5 times as thick as the unreached track.
        mReachedProgressBarHeight = (int) (mUnReachedProgressBarHeight * 2.5f);

        mRadius = (int) attributes.getDimension(8, mRadius);

        attributes.recycle();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        final String text = getProgress() + "%";

        LogUtils.d("onDraw " + getProgress());

        final float textWidth = mPaint.measureText(text);
        final float textHeight = mPaint.descent() + mPaint.ascent();

        canvas.save();

        // The stroke is centred on the circle path, so half of it lies outside the radius;
        // shifting by half the widest stroke keeps it in view. With a 5 px stroke, the integer
        // division shifts by 2 px.
        canvas.translate(getPaddingLeft() + mMaxPaintWidth / 2,
                getPaddingTop() + mMaxPaintWidth / 2);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mUnReachedBarColor);
        mPaint.setStrokeWidth(mUnReachedProgressBarHeight);
        canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);

        mPaint.setColor(mReachedBarColor);
        mPaint.setStrokeWidth(mReachedProgressBarHeight);
        // Example: progress 25 of max 100 gives 0.25 * 360 = 90 degrees, drawn clockwise from the
        // 3 o'clock position.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        canvas.drawArc(new RectF(0, 0, 2 * mRadius, 2 * mRadius), 0, sweepAngle, false, mPaint);

        canvas.restore();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Because the reached width is 2.5 times the unreached one, this is normally the reached
        // width.
        mMaxPaintWidth = Math.max(mReachedProgressBarHeight, mUnReachedProgressBarHeight);
        // Example: radius 60, stroke 5 and no padding expect 125 px.
        int expect = mRadius * 2 + mMaxPaintWidth + getPaddingLeft() + getPaddingRight();
        int width = resolveSize(expect, widthMeasureSpec);
        int height = resolveSize(expect, heightMeasureSpec);
        // Taking the smaller side keeps the view square. If the parent allows only 100 px, mRadius
        // becomes (100 - 0 - 5) / 2 = 47.
        int realSize = Math.min(width, height);
        mRadius = (realSize - getPaddingLeft() - getPaddingRight() - mMaxPaintWidth) / 2;
        setMeasuredDimension(realSize, realSize);
    }
}
