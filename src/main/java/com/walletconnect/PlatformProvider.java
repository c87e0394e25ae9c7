/*
 * Contract for creating an ActionHandler from a Context and reporting an int version.
 */
package com.walletconnect;

import android.content.Context;

public interface PlatformProvider {
    ActionHandler createDelegate(Context context);

    int getVersion();
}
