/*
 * Wraps a content URI as an adaptive-bitmap Icon using the platform Icon factory.
 */
package com.walletconnect;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIconFactory {
    public static Icon fromAdaptiveUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
