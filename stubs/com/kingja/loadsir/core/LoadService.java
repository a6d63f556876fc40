/*
 * Stand-in for com.kingja.loadsir.core.LoadService (LoadSir 1.3.8): not served on Maven Central.
 * Only the members the app uses.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a registered view: the view takes its place in a FrameLayout, beside the Callback pages,
 * and exactly one of them is visible.
 */
public class LoadService {

    private final FrameLayout loadLayout;
    private final View successView;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    LoadService(View target, List<Callback> callbackList, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback callback : callbackList) {
            callbacks.put(callback.getClass(), callback);
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        for (View view : views.values()) {
            view.setVisibility(View.GONE);
        }
        successView.setVisibility(View.VISIBLE);
        current = null;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getSimpleName()
                    + ") is nonexistent.");
        }
        View shown = views.get(callbackClass);
        if (shown == null) {
            shown = callback.createView(loadLayout.getContext(), onReloadListener);
            views.put(callbackClass, shown);
            loadLayout.addView(shown, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        successView.setVisibility(View.INVISIBLE);
        current = callbackClass;
    }

    /** The page shown now; null while the registered view itself is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
