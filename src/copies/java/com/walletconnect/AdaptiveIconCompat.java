/*
 * Static helpers that wrap a bitmap as an adaptive icon or join two drawables into one adaptive
 * icon drawable.
 */
package com.walletconnect;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconCompat {
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
    /**
     * The first argument becomes the background layer and the second the foreground, following the
     * AdaptiveIconDrawable constructor order.
     */
    public static Drawable createAdaptiveDrawable(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }
}
