/*
 * Runs a contextual action mode on a given ActionBarContextView. Title, subtitle, custom view and
 * the title-optional state are read from and written to that view, while menu events go to the
 * supplied callback. The constructor builds a MenuBuilder on the view's context and registers this
 * object as its callback, so item selections reach onActionItemClicked and mode changes re-prepare
 * the menu and open the overflow. finish notifies the callback only once. The custom view is held
 * weakly, so getCustomView can return null after the view is collected.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
    public ActionMode.Callback callback;
    public Context context;
    public ActionBarContextView contextView;
    public boolean finished;
    public MenuBuilder menu;
    public WeakReference<View> customViewRef;

    /**
     * The menu is built on the context view's context, while string resources in setSubtitle(int) and setTitle(int)
     * resolve through the context passed here.
     */
    public StandaloneActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback actionModeCallback, boolean flag) {
        this.context = context;
        this.contextView = contextView;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilderDefaultShowAsAction = new MenuBuilder(contextView.getContext());
        menuBuilderDefaultShowAsAction.setDefaultShowAsAction(1);
        this.menu = menuBuilderDefaultShowAsAction;
        menuBuilderDefaultShowAsAction.setCallback(this);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // Records the hint in the base class and also forwards it to the context view, which
        // isTitleOptional reads back.
        super.setTitleOptionalHint(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // Each call creates a new inflater on the context view's context, the same context the
        // menu was built on.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void invalidate() {
        // Re-runs onPrepareActionMode against the same menu; its boolean result is not used here.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu builder calls this because this object is its callback. The menu is re-prepared
        // before the overflow is shown, so the overflow displays current items.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Setting a null view clears the reference, so getCustomView() then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public void setSubtitle(int resId) {
        // Resolves the ID through the constructor's context, then follows the CharSequence path to
        // the context view.
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(int resId) {
        setTitle(this.context.getString(resId));
    }

    @Override
    public void finish() {
        // finished is never reset, so a second finish() neither resends the accessibility event
        // nor calls onDestroyActionMode again.
        if (!this.finished) {
            this.finished = true;
            this.contextView.sendAccessibilityEvent(32);
            this.callback.onDestroyActionMode(this);
        }
    }
}
