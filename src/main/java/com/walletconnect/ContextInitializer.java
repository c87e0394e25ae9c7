/*
 * Contract for objects that perform setup given an Android Context.
 */
package com.walletconnect;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
