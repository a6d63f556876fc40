/*
 * Decides whether a view can scroll up or down for the refresh layout. If a delegate is set, it
 * answers both questions; otherwise SmartUtil checks the view at the anchor point, and allowScroll
 * affects only the up check.
 */
package unnamed;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import android.graphics.PointF;
import android.view.View;

/**
 * 设置了委托时交给委托判断，否则按触摸点判断
 */
public class ChainedScrollCheck implements TouchScrollCheck {

    public boolean allowScroll = true;

    public TouchScrollCheck delegate;
    public PointF anchor;

    @Override
    public boolean canScrollUp(View view) {
        if (delegate != null) {
            return delegate.canScrollUp(view);
        }
        return SmartUtil.canLoadMore(view, anchor, allowScroll);
    }

    @Override
    public boolean canScrollDown(View view) {
        if (delegate != null) {
            return delegate.canScrollDown(view);
        }
        return SmartUtil.canRefresh(view, anchor);
    }
}
