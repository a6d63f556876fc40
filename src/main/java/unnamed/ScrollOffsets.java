package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsets {

    /**
     * Returns 0 when getChildCount() or getItemCount() is zero or either view is null. Without smooth scrolling the
     * result counts items, not pixels.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled, boolean reversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(firstChildView), layoutManager.getPosition(lastChildView));
        int maxPosition = Math.max(layoutManager.getPosition(firstChildView), layoutManager.getPosition(lastChildView));
        // Reversed layouts count the items after the last one shown: getItemCount() of 10 and a max
        // position of 7 give 10 - 7 - 1 = 2.
        int itemsBefore = reversed ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollEnabled) {
            return itemsBefore;
        }
        int laidOutArea = Math.abs(helper.getDecoratedEnd(lastChildView) - helper.getDecoratedStart(firstChildView));
        // Both end positions count, so positions 3 and 7 span 5 items.
        int itemRange = Math.abs(layoutManager.getPosition(firstChildView) - layoutManager.getPosition(lastChildView)) + 1;
        // Average size per item times the items before, plus getStartAfterPadding() minus
        // getDecoratedStart() of the first view,
        // rounded to an int.
        return Math.round((float) itemsBefore * ((float) laidOutArea / itemRange) + (helper.getStartAfterPadding() - helper.getDecoratedStart(firstChildView)));
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        if (!smoothScrollEnabled) {
            return state.getItemCount();
        }
        int extend = helper.getDecoratedEnd(lastChildView) - helper.getDecoratedStart(firstChildView);
        int itemRange = Math.abs(layoutManager.getPosition(firstChildView) - layoutManager.getPosition(lastChildView)) + 1;
        // Average size per item scaled to getItemCount() items; 500 over 5 items with 20 items
        // gives 2000.
        return (int) ((float) extend / itemRange * state.getItemCount());
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        if (!smoothScrollEnabled) {
            // Inclusive count of the positions between the two views.
            return Math.abs(layoutManager.getPosition(firstChildView) - layoutManager.getPosition(lastChildView)) + 1;
        }
        int extend = helper.getDecoratedEnd(lastChildView) - helper.getDecoratedStart(firstChildView);
        return Math.min(helper.getTotalSpace(), extend);
    }
}
