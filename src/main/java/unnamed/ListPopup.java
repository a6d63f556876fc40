package unnamed;

import android.widget.ListView;

/**
 * A popup that shows, hides and exposes its list view.
 */
public interface ListPopup {

    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
