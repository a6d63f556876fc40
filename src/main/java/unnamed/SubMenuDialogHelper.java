/*
 * Shows a MenuBuilder's items as a list in an AlertDialog and routes the dialog's events back to
 * the menu. show builds the dialog and registers a ListMenuPresenter with the menu, with this
 * helper as its callback, keeping both in fields. onClick, onKey and onDismiss rely on those
 * fields, so they assume show has already run. Menu close and submenu events are forwarded to the
 * optional callback field.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * 子菜单对话框帮助类，用于在对话框中显示和处理子菜单
 */
public class SubMenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {

    public MenuBuilder menu;
    /**
     * May stay null; closing then only dismisses the dialog, and onOpenSubMenu returns false.
     */
    public MenuPresenter.Callback callback;
    public AlertDialog dialog;
    public ListMenuPresenter menuAdapter;

    /**
     * 构造函数
     *
     * @param menu 要显示的子菜单
     */
    public SubMenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    /**
     * 显示子菜单对话框
     *
     * @param token 窗口令牌
     */
    public void show(IBinder token) {
        MenuBuilder m = this.menu;
        AlertDialog.Builder builder = new AlertDialog.Builder(m.getContext());
        this.menuAdapter = new ListMenuPresenter(builder.getContext(), LayoutIds.abc_list_menu_item_layout);
        this.menuAdapter.setCallback(this);
        // Registering the presenter with the menu lets the menu drive the adapter that the dialog
        // list uses.
        m.addMenuPresenter(this.menuAdapter);
        builder.setAdapter(this.menuAdapter.getAdapter(), this);
        // A custom header view takes the place of the icon and title.
        View v = m.getHeaderView();
        if (v != null) {
            builder.setView(v);
        } else {
            builder.setIcon(m.getHeaderIcon());
            builder.setTitle(m.getHeaderTitle());
        }
        builder.setOnKeyListener(this);
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(this);
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        // The window is typed as a dialog attached to an application window; the given token
        // replaces the default only when non-null.
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        if (token != null) {
            lp.token = token;
        }
        lp.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        this.dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's position in the presenter's adapter, so the item is read back
        // from that adapter and performed with no flags.
        this.menu.performItemAction((MenuItemImpl) this.menuAdapter.getAdapter().getItem(which), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.menuAdapter.onCloseMenu(this.menu, true);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Back and Menu are tracked from press to release, so that only a complete, uncanceled
        // press closes the menu.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window w = this.dialog.getWindow();
                if (w != null) {
                    View decor = w.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            // Tracking starts on the first down event, not on repeats, so the
                            // matching up event can be recognised below.
                            ds.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window w = this.dialog.getWindow();
                if (w != null) {
                    View decor = w.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null && ds.isTracking(event)) {
                            // Closes the whole menu, then dismisses the dialog passed to this
                            // listener.
                            this.menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Any other key, or a back or menu event that was not tracked, is offered to the menu as a
        // shortcut.
        return this.menu.performShortcut(keyCode, event, 0);
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        AppCompatDialog dialog = this.dialog;
        // The dialog is null until show has run, so calling dismiss earlier does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Dismisses when every menu is closing or when this helper's own menu closes; the callback
        // is told in every case.
        if (allMenusAreClosing || menu == this.menu) {
            dismiss();
        }
        MenuPresenter.Callback menuPresenterCallback = this.callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        MenuPresenter.Callback menuPresenterCallback = this.callback;
        return menuPresenterCallback != null ? menuPresenterCallback.onOpenSubMenu(subMenu) : false;
    }
}
