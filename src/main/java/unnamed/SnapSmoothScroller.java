package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls linearly toward the target position. Once the target view is laid out, it snaps that
 * view into the padded area with a decelerating finish.
 */
public class SnapSmoothScroller extends RecyclerView.SmoothScroller
{
    public final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;
    public float millisecondsPerPixel;
    public boolean speedCalculated = false;

    public PointF targetVector;

    /**
     * This keeps track of the area where target view should be shown.
     */
    public int accumulatedDx = 0;
    public int accumulatedDy = 0;



    public SnapSmoothScroller(
            Context context)
    {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Scrolls the found target view into place with a decelerating animation.
     */
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state,
                              RecyclerView.SmoothScroller.Action action)
    {
        int dx = calculateDxToSnap(targetView, getHorizontalDirection());
        int dy = calculateDyToSnap(targetView, getVerticalDirection());
        // Uses the straight-line distance, e.g. dx 30 and dy 40 give 50 px.
        int time = getTimeForDistance((int) Math.sqrt(dx * dx + dy * dy));
        // Time is 0 only when dx and dy are both 0, so an already placed view gets no update.
        if (time > 0)
        {
            // Negated because dx and dy say how far the view must move, while update takes the
            // scroll distance, which is the opposite sign.
            action.update(-dx, -dy, time, decelerateInterpolator);
        }
    }

    /**
     * Get the direction to move the View in the horizontal direction to make it
     * snap to the correct position.
     */
    public int getHorizontalDirection()
    {
        // Taken from the last seek vector. It is 0 before computeTarget or after onStop, and 0
        // means snapping to whichever edge is nearest.
        if (targetVector != null && targetVector.x != 0)
        {
            return targetVector.x > 0 ? 1 : -1;
        }
        return 0;
    }

    /**
     * Get the direction to move the View in the vertical direction to make it
     * snap to the correct position.
     */
    public int getVerticalDirection()
    {
        if (targetVector != null && targetVector.y != 0)
        {
            return targetVector.y > 0 ? 1 : -1;
        }
        return 0;
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 25 ms per inch, e.g. at 480 dpi one pixel takes about 0.052 ms.
        return 25f / displayMetrics.densityDpi;
    }


    @Override
    public void onStop()
    {
        // Reset so a reused scroller starts without a stale vector or offsets.
        accumulatedDy = 0;
        accumulatedDx = 0;
        targetVector = null;
    }

    /**
     * Calculate the distance of a view to a certain reference view with
     * layoutManager methods.
     * @param referenceView     The referenceView which you want to calculate
     *                          distance to.
     */
    public int calculateDxToSnap(View referenceView, int direction) {
        int dx = 0;
        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && layoutManager.canScrollHorizontally())
        {
            // Edges include decorations and margins, and the bounds exclude padding, so the whole
            // margin box is fitted inside the padded area.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) referenceView
                    .getLayoutParams();
            // Current position of referenceView
            int left = layoutManager.getDecoratedLeft(referenceView)
                    - layoutParams.leftMargin;
            int right = layoutManager.getDecoratedRight(referenceView)
                    + layoutParams.rightMargin;
            // padding border of Recyclerview
            int start = layoutManager.getPaddingLeft();
            int end = layoutManager.getWidth()
                    - layoutManager.getPaddingRight();
            dx = calculateSnapDelta(left, right, start, end,
                    direction);
        }
        return dx;
    }

    /**
     * Calculate the distance of a view to a certain reference view with
     * layoutManager methods.
     * @param referenceView     The referenceView which you want to calculate
     *                          distance to.
     */
    public int calculateDyToSnap(View referenceView, int direction) {
        int dy = 0;

        final RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && layoutManager.canScrollVertically())
        {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) referenceView
                    .getLayoutParams();
            int top = layoutManager.getDecoratedTop(referenceView)
                    - layoutParams.topMargin;
            int bottom = layoutManager.getDecoratedBottom(referenceView)
                    + layoutParams.bottomMargin;
            int start = layoutManager.getPaddingTop();
            int end = layoutManager.getHeight()
                    - layoutManager.getPaddingBottom();
            dy = calculateSnapDelta(top, bottom, start, end,
                    direction);
        }
        return dy;
    }


    /**
     * Returns how far the view must move. -1 aligns its start edge, 1 aligns its end edge, and 0
     * moves only as far as needed to fit, or 0 when already inside. Example for 0: bounds 0..500
     * and view 520..600 give -100.
     */
    public int calculateSnapDelta(int top, int bottom, int start, int end, int direction) {
        switch (direction) {
            case -1:
                return start - top;
            case 0:
                int delta = start - top;
                if (delta > 0) {
                    return delta;
                }

                delta = end - bottom;
                if (delta < 0) {
                    return delta;
                }
                return 0;
            case 1:
                return end - bottom;
            default:
                // Direction must be -1, 0 or 1, which are the only values the direction getters
                // return.
                throw new IllegalArgumentException("snap preference should be one of the" +
                        " constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    /**
     * When all of the relevant scrolling is done. Compute remaining difference,
     * then accelerate to location of that difference.
     */
    public void computeTarget(RecyclerView.SmoothScroller.Action action)
    {
        // A null or zero vector means no direction is known, so it jumps straight to the position
        // and stops.
        final PointF vector = computeScrollVectorForPosition(getTargetPosition());
        if (vector != null
                && (vector.x != 0 || vector.y != 0))
        {
            normalize(vector);
            targetVector = vector;
            // Seeks in 10000 px steps along the unit vector, e.g. vector (0, 1) gives
            // accumulatedDy 10000.
            accumulatedDx = (int) (vector.x * 10000);
            accumulatedDy = (int) (vector.y * 10000);
            int time = getTimeForPixels(10000);

            // Distance and time both grow by 20% (12000 px), so speed is unchanged. The 10000 px
            // counter reaches 0 and queues the next step before this action runs out.
            action.update(
                    (int) (accumulatedDx * 1.2f), (int) (accumulatedDy * 1.2f),
                    (int) (time * 1.2f), linearInterpolator);
        }
        else
        {
            action.jumpTo(getTargetPosition());
            stop();
        }
    }

    /**
     * Tracks the scrolled distance while seeking the target and scrolls further
     * once the interim target has been reached.
     */
    @Override
    public void onSeekTargetStep(int dx, int dy,
                                   RecyclerView.State state,
                                   RecyclerView.SmoothScroller.Action action)
    {
        // With no children nothing can be laid out, so seeking stops.
        if (getChildCount() == 0)
        {
            stop();
            return;
        }
        // update the target Offset
        /**
         * The process below is to calculate dx to the target view's position.
         * either the position of target view has been changed, or dx/dy has been
         * updated. Because the view might be shown on the right side. The dx will
         * decrease if the target view is scrolling to the left. We use (accumulated
         * - dx) to get the current Offset.
         */
        accumulatedDx = calculateScrollDelta(accumulatedDx,dx);
        accumulatedDy = calculateScrollDelta(accumulatedDy, dy);
        // Also true on the first step, since both offsets start at 0 and onStart sets nothing.
        if (accumulatedDx == 0 && accumulatedDy == 0)
        {
            computeTarget(action);
        }
    }


    /**
     * Calculate the difference to the next Offset.
     */
    public final int calculateScrollDelta(int accumulated, int dx)
    {
        // Example: accumulated 10000 and dx 300 give 9700. A dx that reaches or passes accumulated
        // gives 0.
        final int diff = accumulated - dx;
        if (accumulated * diff <= 0) // accumulated is 0 or dx == 0 or sign changes.
        {
            return 0;
        }
        return diff;
    }


    public int getTimeForDistance(int distance)
    {
        // Snap time is the linear time divided by 0.3356. Example at 480 dpi: 100 px gives
        // ceil(5.21) = 6 ms, then 6 / 0.3356 rounds up to 18 ms.
        double timeForPixel = getTimeForPixels(distance) / 0.3356;
        return (int) Math.ceil(timeForPixel);
    }

    public int getTimeForPixels(int pixels)
    {
        // Sign is ignored, and rounding up gives any nonzero distance at least 1 ms.
        return (int) Math.ceil(Math.abs(pixels) * getMillisecondsPerPixel());
    }

    /**
     * Lazily computes and caches the milliseconds per pixel.
     */
    public final float getMillisecondsPerPixel()
    {
        // displayMetrics is read once, so later density changes are not picked up.
        if (!speedCalculated)
        {
            millisecondsPerPixel = calculateSpeedPerPixel(displayMetrics);
            speedCalculated = true;
        }
        return millisecondsPerPixel;
    }

    @Override
    public void onStart()
    {
    }
}
