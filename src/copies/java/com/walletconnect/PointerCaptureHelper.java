/*
 * Forwards a pointer capture change straight to a window callback's onPointerCaptureChanged.
 */
package com.walletconnect;

import android.view.Window;

public abstract class PointerCaptureHelper {
    public static void setPointerCapture(Window.Callback callback, boolean capture) {
        callback.onPointerCaptureChanged(capture);
    }
}
