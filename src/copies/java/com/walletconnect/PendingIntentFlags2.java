package com.walletconnect;

import android.os.Build;

/**
 * Fixed at class load, since the SDK level cannot change while running.
 */
public abstract class PendingIntentFlags2 {
    // PendingIntent.FLAG_MUTABLE from API 31 on, no flag before.
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
