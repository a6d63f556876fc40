/*
 * Stand-in for com.aitsuki.swipe (SwipeMenuRecyclerView): not served on Maven Central; only the
 * members this app calls.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of SwipeLayout rows: a touch outside an open row closes that row.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private final Rect hit = new Rect();

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof SwipeLayout && ((SwipeLayout) child).isMenuOpened()) {
                    child.getHitRect(hit);
                    if (!hit.contains((int) e.getX(), (int) e.getY())) {
                        ((SwipeLayout) child).closeMenu();
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
