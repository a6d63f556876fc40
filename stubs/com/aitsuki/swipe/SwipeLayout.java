/*
 * Stand-in for com.aitsuki.swipe (SwipeLayout): not served on Maven Central; only the members this
 * app calls.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Row with a content view and menus beside it. A child with layout_gravity start is the left
 * menu, one with end the right menu (without gravity, a child after the content is the right
 * menu); the first other child is the content. Dragging sideways reveals a menu; on release the
 * row snaps open when more than half of the menu shows, closed otherwise. A tap on the content
 * of an open row closes it.
 */
public class SwipeLayout extends ViewGroup {
    private View content;
    private View leftMenu;
    private View rightMenu;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void findChildren() {
        content = null;
        leftMenu = null;
        rightMenu = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.LEFT && leftMenu == null) {
                leftMenu = child;
            } else if (gravity == Gravity.RIGHT && rightMenu == null) {
                rightMenu = child;
            } else if (content == null) {
                content = child;
            } else if (rightMenu == null) {
                rightMenu = child;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (View menu : new View[]{leftMenu, rightMenu}) {
            if (menu != null) {
                menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                        menu.getLayoutParams().width), menuHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int width = r - l;
        if (content != null) {
            content.layout(0, top, width, top + content.getMeasuredHeight());
        }
        if (rightMenu != null) {
            rightMenu.layout(width, top, width + rightMenu.getMeasuredWidth(), top + rightMenu.getMeasuredHeight());
        }
        if (leftMenu != null) {
            leftMenu.layout(-leftMenu.getMeasuredWidth(), top, 0, top + leftMenu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                // A tap on the content of an open row is taken here and closes the row.
                return isMenuOpened() && isOnContent(ev.getX());
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollToClamped(getScrollX() - (int) (ev.getX() - lastX));
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                } else {
                    closeMenu();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean isOnContent(float x) {
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX <= getWidth();
    }

    private void scrollToClamped(int x) {
        int max = rightMenu != null ? rightMenu.getMeasuredWidth() : 0;
        int min = leftMenu != null ? -leftMenu.getMeasuredWidth() : 0;
        scrollTo(Math.max(min, Math.min(max, x)), 0);
    }

    private void settle() {
        int x = getScrollX();
        if (x > 0 && rightMenu != null && x > rightMenu.getMeasuredWidth() / 2) {
            scrollTo(rightMenu.getMeasuredWidth(), 0);
        } else if (x < 0 && leftMenu != null && -x > leftMenu.getMeasuredWidth() / 2) {
            scrollTo(-leftMenu.getMeasuredWidth(), 0);
        } else {
            scrollTo(0, 0);
        }
    }

    public boolean isMenuOpened() {
        return getScrollX() != 0;
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new FrameLayout.LayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams;
    }
}
