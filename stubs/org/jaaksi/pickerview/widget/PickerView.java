/*
 * Stand-in for org.jaaksi.pickerview (PickerView): not served on Maven Central; only the members
 * this app calls, plus what TimePicker needs to fill and read it.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items: the selected one in the middle row, its neighbours above and below. Drag
 * up or down to move the selection by whole rows; tap a row to select it. With circulation on,
 * the ends wrap around.
 */
public class PickerView extends View {
    public static int sCenterColor = 0xFF212121;
    private static final int OUT_COLOR = 0xFF9E9E9E;

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedPosition;
    private int visibleItemCount = 5;
    private boolean circulation;
    private float downY;
    private float dragOffset;
    private boolean moved;
    private OnSelectedListener onSelectedListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.items.size() - 1));
        invalidate();
    }

    public void setSelectedPosition(int position) {
        if (items.isEmpty()) {
            return;
        }
        selectedPosition = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setVisibleItemCount(int count) {
        // An odd count keeps the selected row in the middle.
        visibleItemCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
        invalidate();
    }

    private float itemHeight() {
        return getHeight() / (float) visibleItemCount;
    }

    private void moveBy(int rows) {
        if (items.isEmpty() || rows == 0) {
            return;
        }
        int target = selectedPosition + rows;
        if (circulation) {
            target = ((target % items.size()) + items.size()) % items.size();
        } else {
            target = Math.max(0, Math.min(target, items.size() - 1));
        }
        if (target != selectedPosition) {
            selectedPosition = target;
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(this, selectedPosition);
            }
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int row = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(row * 2, widthMeasureSpec), resolveSize(row * visibleItemCount, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float rowHeight = itemHeight();
        int half = visibleItemCount / 2;
        float centerX = getWidth() / 2f;
        for (int i = -half; i <= half; i++) {
            int index = selectedPosition + i;
            if (circulation) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float rowTop = (half + i) * rowHeight + dragOffset;
            paint.setColor(i == 0 ? sCenterColor : OUT_COLOR);
            float baseline = rowTop + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), centerX, baseline, paint);
        }
        paint.setColor(DefaultCenterDecoration.sDefaultLineColor);
        float top = half * rowHeight;
        canvas.drawLine(0, top, getWidth(), top, paint);
        canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rowHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) >= rowHeight) {
                    // Dragging down shows earlier items, so the selection moves back.
                    int rows = (int) (dy / rowHeight);
                    moveBy(-rows);
                    downY += rows * rowHeight;
                    moved = true;
                }
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && Math.abs(event.getY() - downY) < rowHeight / 2) {
                    moveBy((int) Math.floor(event.getY() / rowHeight) - visibleItemCount / 2);
                    performClick();
                }
                dragOffset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
