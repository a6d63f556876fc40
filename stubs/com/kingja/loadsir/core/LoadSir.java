/*
 * Stand-in for com.kingja.loadsir.core.LoadSir (LoadSir 1.3.8): not served on Maven Central.
 * Only the members the app uses.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a view (or an Activity's content view) so it can be replaced by Callback pages.
 */
public class LoadSir {

    private static volatile LoadSir loadSir;

    private final List<Callback> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
    }

    private LoadSir(Builder builder) {
        setupBuilder(builder);
    }

    private void setupBuilder(Builder builder) {
        callbacks.clear();
        callbacks.addAll(builder.callbacks);
        defaultCallback = builder.defaultCallback;
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            target = content.getChildAt(0);
        }
        return new LoadService(target == null ? null : (android.view.View) target, callbacks,
                defaultCallback, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this setup the one getDefault() hands out. */
        public void commit() {
            getDefault().setupBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
