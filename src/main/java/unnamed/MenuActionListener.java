package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Handles an action associated with a {@link MenuItem}
 */
public interface MenuActionListener {
    /**
     * Both callbacks receive the menu that owns the item together with the item.
     */
    void onMenuItemLongPressed(MenuBuilder menuBuilderHostMenu, MenuItem menuItem);

    void onMenuItemSelected(MenuBuilder menuBuilderHostMenu, MenuItem menuItem);
}
