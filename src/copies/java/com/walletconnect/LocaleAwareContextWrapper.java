/*
 * Context wrapper base that has no base context and exposes a shared lock object. checkResources
 * fetches a context's resources and, when they are not LocaleResources, reads a resource id.
 */
package com.walletconnect;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public abstract class LocaleAwareContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static void checkResources(Context context) {
        Resources resources = context.getResources();
        if (!(resources instanceof LocaleResources)) {
            context.getResources();
            int i = ResourceIds2.RESOURCE_ID;
        }
    }

    protected LocaleAwareContextWrapper() {
        super(null);
    }
}
