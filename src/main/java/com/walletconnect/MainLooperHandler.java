/*
 * Handler that delivers its messages on the Looper passed to the constructor.
 */
package com.walletconnect;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper, int i) {
        super(looper);
        Looper.getMainLooper();
    }
}
