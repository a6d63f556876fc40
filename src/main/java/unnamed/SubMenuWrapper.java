/*
 * Presents a SupportSubMenu through the platform SubMenu interface by forwarding each header and
 * icon call to it, with the remaining menu behaviour inherited from MenuWrapperBase. Setters
 * return this wrapper, so chained calls keep going through the adapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
	/**
	 * The same object handed to super, kept here with its SupportSubMenu type so the submenu-only
	 * calls below reach it without a cast.
	 */
	public final SupportSubMenu wrapped;

	public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
		super(context, subMenu);
		this.wrapped = subMenu;
	}

	@Override
	public void clearHeader() {
		this.wrapped.clearHeader();
	}

	@Override
	public MenuItem getItem() {
		// The wrapped menu's item is passed through the inherited wrapMenuItem before being
		// returned.
		return this.wrapMenuItem(this.wrapped.getItem());
	}

	@Override
	public SubMenu setHeaderIcon(int iconRes) {
		this.wrapped.setHeaderIcon(iconRes);
		return this;
	}

	@Override
	public SubMenu setHeaderIcon(Drawable icon) {
		this.wrapped.setHeaderIcon(icon);
		return this;
	}

	@Override
	public SubMenu setHeaderTitle(int titleRes) {
		this.wrapped.setHeaderTitle(titleRes);
		return this;
	}

	@Override
	public SubMenu setHeaderTitle(CharSequence title) {
		this.wrapped.setHeaderTitle(title);
		return this;
	}

	@Override
	public SubMenu setHeaderView(View view) {
		this.wrapped.setHeaderView(view);
		return this;
	}

	@Override
	public SubMenu setIcon(int iconRes) {
		this.wrapped.setIcon(iconRes);
		return this;
	}

	@Override
	public SubMenu setIcon(Drawable icon) {
		this.wrapped.setIcon(icon);
		return this;
	}
}
