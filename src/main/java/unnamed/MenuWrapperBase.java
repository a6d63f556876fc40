package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

import java.util.HashMap;

/**
 * A menu wrapper that also wraps single items, one wrapper per item.
 */
public class MenuWrapperBase extends MenuWrapperICS {
    public final Context context;
    public final HashMap<SupportMenuItem, MenuItem> itemWrappers = new HashMap<>();

    public MenuWrapperBase(Context context, SupportMenu menu) {
        super(context, menu);
        this.context = context;
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        MenuItem wrapper = itemWrappers.get(item);
        if (wrapper == null) {
            wrapper = new MenuItemWrapperICS(context, (SupportMenuItem) item);
            itemWrappers.put((SupportMenuItem) item, wrapper);
        }
        return wrapper;
    }
}
