package unnamed;

import android.view.MenuItem;

/**
 * Handles an action associated with a {@link MenuItem}
 */
public interface MenuActionListener {
    /**
     * Both callbacks receive the menu that owns the item together with the item.
     */
    void onMenuItemLongPressed(MenuBuilderHostMenu menuBuilderHostMenu, MenuItem menuItem);

    void onMenuItemSelected(MenuBuilderHostMenu menuBuilderHostMenu, MenuItem menuItem);
}
