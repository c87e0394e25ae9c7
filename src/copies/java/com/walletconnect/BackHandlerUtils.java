/*
 * Wraps a Kotlin function as a platform back-press callback, and adds or removes such a callback
 * on the back dispatcher that a view finds. Register and unregister take the callback as a plain
 * Object and do nothing unless it is an OnBackInvokedCallback and the view returns a dispatcher.
 */
package com.walletconnect;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public abstract class BackHandlerUtils {
    @NotNull
    public static final OnBackInvokedCallback createBackCallback(@NotNull final Function0 onBack) {
        return new BackCallbackAdapter(1, onBack);
    }

    public static final void registerBackCallback(@NotNull View view, Object obj) {
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // The dispatcher sends back events to higher priority values first, so this
                // callback comes before callbacks registered at the default priority of zero.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterBackCallback(@NotNull View view, Object obj) {
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // Pass the same object that was given to registerBackCallback so the dispatcher
                // can find and drop it.
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj);
            }
        }
    }
}
