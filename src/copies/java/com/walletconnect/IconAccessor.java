/*
 * Static helpers that cast an untyped object to android.graphics.drawable.Icon and read its URI,
 * resource id, resource package or type. A non-Icon argument throws ClassCastException.
 */
package com.walletconnect;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessor {
    public static Uri getUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getType(Object icon) {
        return ((Icon) icon).getType();
    }
}
