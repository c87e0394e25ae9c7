/*
 * Holds a non-null Bitmap, its width and height read once at construction, and a rotation that is
 * one of 0, 90, 180 or 270. cachedIndex is always -1.
 */
package com.walletconnect;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

public final class RotatedBitmap {
    public volatile Bitmap bitmap;

    public final int cachedIndex;

    public final int height;

    public final int rotation;

    public final int width;

    /**
     * A null bitmap fails checkNotNull before anything is read. A rotation such as 45 then fails
     * checkArgument, so no object is built.
     */
    public RotatedBitmap(Bitmap bitmap, int i) {
        this.bitmap = (Bitmap) Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        Preconditions.checkArgument(i == 0 || i == 90 || i == 180 || i == 270, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        this.rotation = i;
        this.cachedIndex = -1;
    }
}
