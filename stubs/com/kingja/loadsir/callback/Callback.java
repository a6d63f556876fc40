/*
 * Stand-in for com.kingja.loadsir.callback.Callback (LoadSir 1.3.8): not served on Maven Central.
 * Only the members the app uses.
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One page state (loading, empty, error ...) shown in place of a registered view.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** Layout of this state. */
    protected abstract int onCreateView();

    /** Called once the state's view is inflated. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Return true to consume a click on the state's view; otherwise the reload listener runs. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates a new view of this state for one registered target. */
    public View createView(final Context context, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, view) && listener != null) {
                    listener.onReload(view);
                }
            }
        });
        onViewCreate(context, view);
        return view;
    }
}
