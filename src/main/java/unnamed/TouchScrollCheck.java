package unnamed;

import android.view.View;

/**
 * Decides whether the content view can still scroll up or down.
 */
public interface TouchScrollCheck {
    boolean canScrollUp(View view);

    boolean canScrollDown(View view);
}
