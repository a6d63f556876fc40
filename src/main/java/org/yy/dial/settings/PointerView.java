/*
 * An image view the user can drag inside its parent; it reports its center in coordinates shifted
 * by the parent's position. Setup is deferred with post until after layout, when init records the
 * view and parent sizes and the drag bounds, and a position set before then is kept in startX and
 * startY and applied by init. On each move and lift, updateViewPosition turns the raw screen touch
 * into a clamped top-left position, lays the view out there and tells the listener the new center.
 */
package org.yy.dial.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.LogUtils;

/**
 * 可以拖动的View
 *
 */
public class PointerView extends AppCompatImageView {

    /**
     * Touch point inside the view at ACTION_DOWN, subtracted while dragging so the finger keeps
     * its offset from the view's corner.
     */
    public float mTouchX, mTouchY;

    public int maxX, maxY;// 放置的最大坐标
    public int minX, minY;// 放置的最小坐标
    public int parentx, parenty;// 父容器左上角的坐标
    public int nextX, nextY; // 手指抬起后放置的坐标
    public int viewWidth, viewHeight; // View的宽度和高度
    public float x, y;
    public PositionListener listener;
    /**
     * -1 marks that no pending position exists; init applies one only when both values are at
     * least zero.
     */
    public int startX = -1;
    public int startY = -1;
    public boolean inited = false;

    public PointerView(Context context) {
        this(context, null);
    }

    public PointerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Posting delays init until the view has been laid out, so getWidth, getHeight and the
        // parent size are no longer zero.
        post(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    private void init() {
        inited = true;
        viewHeight = getHeight();
        viewWidth = getWidth();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            int width = parent.getWidth();
            int height = parent.getHeight();
            parentx = (int) parent.getX();
            parenty = (int) parent.getY();
            minX = 0;
            minY = 0;
            // A parent 1080 wide and a view 100 wide give maxX 980, which keeps the whole view
            // inside.
            maxX = width - viewWidth;
            maxY = height - viewHeight;
        }
        LogUtils.d("init " + parentx + "," + parenty);
        if (startX >= 0 && startY >= 0) {
            // Turns the requested center into a top-left corner: startX 500, viewWidth 100 and
            // parentx 0 give nextX 450.
            nextX = startX - viewWidth / 2 - parentx;
            nextY = startY - viewHeight / 2 - parenty;
            layout(nextX, nextY, nextX + viewWidth, nextY + viewHeight);
        }
    }

    private void updateViewPosition() {
        // Raw screen x, minus the finger's offset in the view, minus the parent origin, gives the
        // left edge: rawX 600, mTouchX 40 and parentx 0 give 560.
        nextX = (int) (x - mTouchX - parentx);
        nextY = (int) (y - mTouchY - parenty);
        // A touch that arrives before the posted init has run would clamp against zero bounds, so
        // init runs here first.
        if (!inited) {
            init();
        }

        if (nextX > maxX) {
            nextX = maxX;
        }
        if (nextX < minX) {
            nextX = minX;
        }
        if (nextY > maxY) {
            nextY = maxY;
        }
        if (nextY < minY) {
            nextY = minY;
        }

        layout(nextX, nextY, nextX + viewWidth, nextY + viewHeight);
        if (listener != null) {
            // Reports the center, which is the reverse of the conversion in setPostion.
            listener.onPositionChanged(nextX + viewWidth / 2 + parentx, nextY + viewHeight / 2 + parenty);
        }
    }

    public int getPositionX() {
        // The view's left edge plus half its width plus the parent offset gives the same center
        // coordinates the listener receives.
        return (int) (getX() + viewWidth / 2 + parentx);
    }

    public int getPositionY() {
        return (int) (getY() + viewHeight / 2 + parenty);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                mTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                updateViewPosition();
                mTouchX = mTouchY = 0;
                break;
        }
        // Returning true consumes every event, so move and up events keep reaching this view after
        // down.
        return true;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a center point in the listener's coordinates; unlike dragging, no clamping is applied
     * here.
     */
    public void setPostion(int x, int y) {
        if (inited) {
            nextX = x - viewWidth / 2 - parentx;
            nextY = y - viewHeight / 2 - parenty;
            layout(nextX, nextY, nextX + viewWidth, nextY + viewHeight);
        } else {
            startX = x;
            startY = y;
        }
    }

    public interface PositionListener {
        void onPositionChanged(int x, int y);
    }
}
