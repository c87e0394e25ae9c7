/*
 * Returns a drawable's optical insets by delegating to Drawable.getOpticalInsets.
 */
package com.walletconnect;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsetsHelper {
    public static Insets opticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
