package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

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
     * The menu is built on the context view's context, while string resources in a(int) and b(int)
     * resolve through the context passed here.
     */
    public StandaloneActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback actionModeCallback, boolean flag) {
        this.context = context;
        this.contextView = contextView;
        this.callback = actionModeCallback;
        MenuBuilder menuBuilderDefaultShowAsAction = new MenuBuilder(contextView.getContext());
        menuBuilderDefaultShowAsAction.c(1);
        this.menu = menuBuilderDefaultShowAsAction;
        menuBuilderDefaultShowAsAction.a(this);
    }

    @Override
    public void a(boolean titleOptional) {
        super.a(titleOptional);
        this.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public View b() {
        // Held weakly so the mode does not keep the custom view alive. Returns null if none was
        // set, it was cleared, or it was collected.
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public Menu c() {
        return this.menu;
    }

    @Override
    public MenuInflater d() {
        return new MenuInflater2(this.contextView.getContext());
    }

    @Override
    public CharSequence e() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence g() {
        return this.contextView.getTitle();
    }

    @Override
    public boolean j() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void i() {
        this.callback.b(this, this.menu);
    }

    @Override
    public boolean a(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.a(this, menuItem);
    }

    @Override
    public void a(MenuBuilder menuBuilder) {
        // Runs the callback's menu update before the overflow is shown, so the overflow reflects
        // the current items.
        i();
        this.contextView.showOverflowMenu();
    }

    @Override
    public void a(View view) {
        this.contextView.setCustomView(view);
        // Setting a null view clears the reference, so b() then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void b(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public void a(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public void a(int resId) {
        a(this.context.getString(resId));
    }

    @Override
    public void b(int resId) {
        b(this.context.getString(resId));
    }

    @Override
    public void a() {
        // Idempotent. The accessibility event and the callback's finish call happen at most once
        // per instance.
        if (!this.finished) {
            this.finished = true;
            this.contextView.sendAccessibilityEvent(32);
            this.callback.a(this);
        }
    }
}
