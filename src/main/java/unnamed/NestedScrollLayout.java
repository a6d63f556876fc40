/*
 * Contract for a layout that toggles nested scrolling and exposes its ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface NestedScrollLayout {

    NestedScrollLayout setEnableNestedScroll(boolean enable);

    ViewGroup getLayout();
}
