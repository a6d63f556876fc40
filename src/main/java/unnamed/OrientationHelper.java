package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets layout code be written once for both axes. Start, end, measurement and padding refer to the
 * helper's axis, and the InOther methods refer to the perpendicular one.
 */
public abstract class OrientationHelper {

    /**
     * Sentinel meaning recordTotalSpace has not been called yet.
     */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    public final RecyclerView.LayoutManager layoutManager;

    /**
     * Set by recordTotalSpace and compared against in getTotalSpaceChange.
     */
    public int cachedTotalSpace = INVALID_SIZE;

    /**
     * Scratch rect reused by the transformed-bounds methods. Each call overwrites it, so one
     * helper must not be used from two threads at once.
     */
    public final Rect tmpRect = new Rect();

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public static OrientationHelper createHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Horizontal helper: left/right margins and edges lie along the axis, and top/bottom
        // margins lie across it.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEnd() {
                return layoutManager.getWidth();
            }

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The perpendicular measurement adds the top and bottom margins.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The left margin is subtracted so the start lies outside it. A layout-manager
                // value of 20 with a 3px margin gives 17.
                return layoutManager.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public int getTransformedEndWithDecoration(View view) {
                // tmpRect is overwritten here, so read its edge before any further
                // transformed-bounds call.
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.right;
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getTotalSpace() {
                // Padding is removed on both sides. A getEnd of 1080 minus 32 from
                // getStartAfterPadding and 48 from getEndPadding leaves 1000.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getTransformedStartWithDecoration(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.left;
            }

            @Override
            public int getDecoratedEnd(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The right margin is added so the end lies outside it. A layout-manager value of
                // 200 with a 3px margin gives 203.
                return layoutManager.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingRight();
            }

            @Override
            public int getMode() {
                return layoutManager.getWidthMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getHeightMode();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // Vertical helper: mirrors the horizontal one, with top/bottom margins along the axis and
        // left/right margins across it.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEnd() {
                return layoutManager.getHeight();
            }

            @Override
            public int getEndAfterPadding() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public int getTransformedEndWithDecoration(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.bottom;
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getTotalSpace() {
                // Same rule as horizontal. A getEnd of 1920 minus 60 start padding and 40 end
                // padding leaves 1820.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public void offsetChildren(int amount) {
                layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getTransformedStartWithDecoration(View view) {
                layoutManager.getTransformedBoundingBox(view, true, tmpRect);
                return tmpRect.top;
            }

            @Override
            public int getDecoratedEnd(View view) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingBottom();
            }

            @Override
            public int getMode() {
                // getMode and getModeInOther return swapped values compared with the horizontal
                // helper.
                return layoutManager.getHeightMode();
            }

            @Override
            public int getModeInOther() {
                return layoutManager.getWidthMode();
            }
        };
    }

    /**
     * Creates an OrientationHelper for the given LayoutManager and orientation.
     *
     * @param layoutManager The LayoutManager to attach to.
     * @param orientation   The desired orientation (0 for horizontal, 1 for vertical)
     * @return A new OrientationHelper
     */
    public static OrientationHelper createOrientationHelper(
            RecyclerView.LayoutManager layoutManager, int orientation) {
        // Only 0 and 1 are accepted; any other value throws.
        switch (orientation) {
            case 0:
                return createHorizontalHelper(layoutManager);
            case 1:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * Returns the layout space change between the previous (since last call) and current layout
     * traversal.
     *
     * @return The difference between the current total space and previous layout's total space.
     * @see #recordTotalSpace()
     */
    public int getTotalSpaceChange() {
        // Returns 0 until recordTotalSpace has run. After that, a recorded 1000 and a current 1200
        // give 200, and a shrink gives a negative value.
        return INVALID_SIZE == cachedTotalSpace ? 0 : getTotalSpace() - cachedTotalSpace;
    }

    /**
     * Returns the start of the view including its decoration and margin.
     * <p>
     * For example, for the horizontal helper, if a View's left is at pixel 20, has 2px left
     * decoration and 3px left margin, returned value will be 15px.
     *
     * @param view The view element to check
     * @return The first pixel of the element
     */
    public abstract int getDecoratedStart(View view);

    /**
     * Returns the end of the view including its decoration and margin.
     * <p>
     * For example, for the horizontal helper, if a View's right is at pixel 200, has 2px right
     * decoration and 3px right margin, returned value will be 205.
     *
     * @param view The view element to check
     * @return The last pixel of the element
     */
    public abstract int getDecoratedEnd(View view);

    /**
     * Returns the space occupied by this View in the current orientation including decorations and
     * margins.
     *
     * @param view The view element to check
     * @return Total space occupied by this view
     * @see #getDecoratedMeasurementInOther(android.view.View)
     */
    public abstract int getDecoratedMeasurement(View view);

    /**
     * Returns the space occupied by this View in a perpendicular orientation to current one
     * including decorations and margins.
     *
     * @param view The view element to check
     * @return Total space occupied by this view in between the perpendicular orientation to the
     * current one
     * @see #getDecoratedMeasurement(android.view.View)
     */
    public abstract int getDecoratedMeasurementInOther(View view);

    /**
     * Returns the end of the View after its matrix transformations, including its decorations
     * but not its margins.
     *
     * @param view The view element to check
     * @return The last pixel of the element
     * @see #getTransformedStartWithDecoration(android.view.View)
     */
    public abstract int getTransformedEndWithDecoration(View view);

    /**
     * Returns the start of the View after its matrix transformations, including its decorations
     * but not its margins.
     *
     * @param view The view element to check
     * @return The first pixel of the element
     * @see #getTransformedEndWithDecoration(android.view.View)
     */
    public abstract int getTransformedStartWithDecoration(View view);

    /**
     * Returns the start position of layout after the start padding.
     *
     * @see #getTotalSpace()
     */
    public abstract int getStartAfterPadding();

    /**
     * Returns the end position of layout before the end padding.
     *
     * @see #getTotalSpace()
     */
    public abstract int getEndAfterPadding();

    /**
     * Returns the end position of the layout without taking padding into account.
     *
     * @see #getTotalSpace()
     */
    public abstract int getEnd();

    /**
     * Offsets all children's positions by the given amount.
     *
     * @param amount Value to add to each child's position
     */
    public abstract void offsetChildren(int amount);

    /**
     * Returns the total space to layout. This number is the difference between
     * {@link #getEndAfterPadding()} and {@link #getStartAfterPadding()}.
     *
     * @return Total space to layout children
     */
    public abstract int getTotalSpace();

    /**
     * Returns the padding at the end of the layout.
     * For horizontal helper, this is the right padding and for vertical helper, this is the bottom
     * padding. This method does not check whether the layout is RTL or not.
     *
     * @return The padding at the end of the layout.
     * @see #getEndAfterPadding()
     */
    public abstract int getEndPadding();

    /**
     * Returns the MeasureSpec mode for the current orientation from the LayoutManager.
     *
     * @return The current measure spec mode.
     * @see View.MeasureSpec
     */
    public abstract int getMode();

    /**
     * Returns the MeasureSpec mode for the perpendicular orientation from the LayoutManager.
     *
     * @return The current measure spec mode.
     * @see View.MeasureSpec
     */
    public abstract int getModeInOther();

    /**
     * Stores the current total space so that {@link #getTotalSpaceChange()} can report the
     * change later.
     */
    public void recordTotalSpace() {
        // The next getTotalSpaceChange is measured against the value stored here.
        cachedTotalSpace = getTotalSpace();
    }
}
