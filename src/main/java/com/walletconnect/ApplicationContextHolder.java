/*
 * Keeps the application-level Context derived from the given context. Both the input and its
 * application context are checked, so construction throws instead of storing null.
 */
package com.walletconnect;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class ApplicationContextHolder {
    public final Context appContext;

    public ApplicationContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
