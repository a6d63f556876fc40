/*
 * Wires a CoordinatorLayout's app bars to offset-change callbacks and turns off nested scrolling
 * in the animator builder's config. Views that are not a CoordinatorLayout are left untouched. Any
 * Throwable thrown along the way is printed and swallowed, so the call never fails for its caller.
 */
package unnamed;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutHelper {
    public static void setupAppBars(View view, AnimatorBuilder animatorBuilder, CoordinatorLayoutListener listenerFactory) {
        try {
            if (view instanceof CoordinatorLayout) {
                animatorBuilder.getConfig().setEnableNestedScroll(false);
                ViewGroup group = (ViewGroup) view;
                // Only direct children are checked, from the last one to the first, and each
                // AppBarLayout found gets its own listener instance.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View childAt = group.getChildAt(i);
                    if (childAt instanceof AppBarLayout) {
                        ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
