/*
 * Adapts the platform insets callback to a wrapper-based listener: it wraps the raw WindowInsets,
 * passes them on and converts the listener's result back. Below API 30 it also saves the root
 * insets, remembers the last wrapper so repeats can be detected, and calls
 * ViewInsetsDispatcher.dispatch on the view.
 */
package com.walletconnect;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final OnApplyWindowInsetsListener listener;
    /**
     * Null until the first call, so the first call below API 30 never counts as a repeat.
     */
    public WindowInsetsWrapper lastInsets;

    public WindowInsetsApplier(View view, OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        this.view = view;
        this.listener = onApplyWindowInsetsListener;
        this.lastInsets = null;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsWrapper compat = WindowInsetsWrapper.of(view, windowInsets);
        if (Build.VERSION.SDK_INT < 30) {
            RootInsetsStore.save(windowInsets, this.view);
            // For a repeated wrapper the listener still runs, but updating lastInsets and the
            // dispatch step are both skipped.
            if (compat.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, compat).toWindowInsets();
            }
        }
        this.lastInsets = compat;
        WindowInsetsWrapper applied = this.listener.onApplyWindowInsets(view, compat);
        if (Build.VERSION.SDK_INT >= 30) {
            return applied.toWindowInsets();
        }
        WeakHashMap weakHashMap = ReceiveContentHelper.views;
        ViewInsetsDispatcher.dispatch(view);
        return applied.toWindowInsets();
    }
}
