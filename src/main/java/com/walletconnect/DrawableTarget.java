/*
 * Base for receivers of drawable loads, with a ready callback, a cleared callback and the current
 * request.
 */
package com.walletconnect;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public DrawableRequest request;

    public abstract void onLoadCleared(Drawable drawable);

    public abstract void onResourceReady(Drawable drawable);
}
