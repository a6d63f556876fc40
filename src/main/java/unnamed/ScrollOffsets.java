package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsets {

    /**
     * Returns 0 when e() or a() is zero or either view is null. Without smooth scrolling the
     * result counts items, not pixels.
     */
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled, boolean reversed) {
        if (layoutManager.e() == 0 || state.a() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.l(firstChildView), layoutManager.l(lastChildView));
        int maxPosition = Math.max(layoutManager.l(firstChildView), layoutManager.l(lastChildView));
        // Reversed layouts count the items after the last one shown: a() of 10 and a max position
        // of 7 give 10 - 7 - 1 = 2.
        int itemsBefore = reversed ? Math.max(0, state.a() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smoothScrollEnabled) {
            return itemsBefore;
        }
        int laidOutArea = Math.abs(helper.a(lastChildView) - helper.d(firstChildView));
        // Both end positions count, so positions 3 and 7 span 5 items.
        int itemRange = Math.abs(layoutManager.l(firstChildView) - layoutManager.l(lastChildView)) + 1;
        // Average size per item times the items before, plus f() minus d() of the first view,
        // rounded to an int.
        return Math.round((float) itemsBefore * ((float) laidOutArea / itemRange) + (helper.f() - helper.d(firstChildView)));
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled) {
        if (layoutManager.e() == 0 || state.a() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        if (!smoothScrollEnabled) {
            return state.a();
        }
        int extend = helper.a(lastChildView) - helper.d(firstChildView);
        int itemRange = Math.abs(layoutManager.l(firstChildView) - layoutManager.l(lastChildView)) + 1;
        // Average size per item scaled to a() items; 500 over 5 items with a() of 20 gives 2000.
        return (int) ((float) extend / itemRange * state.a());
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper helper, View firstChildView, View lastChildView, RecyclerView.LayoutManager layoutManager, boolean smoothScrollEnabled) {
        if (layoutManager.e() == 0 || state.a() == 0 || firstChildView == null || lastChildView == null) {
            return 0;
        }
        if (!smoothScrollEnabled) {
            // Inclusive count of the positions between the two views.
            return Math.abs(layoutManager.l(firstChildView) - layoutManager.l(lastChildView)) + 1;
        }
        int extend = helper.a(lastChildView) - helper.d(firstChildView);
        return Math.min(helper.g(), extend);
    }
}
