/*
 * Holds a font as either a resource id, with the typeface null, or a Typeface, with the resource
 * id 0.
 */
package com.walletconnect;

import android.graphics.Typeface;

public final class FontHolder {
    public final int fontResId;
    public final Typeface typeface;

    public FontHolder(int i) {
        this.typeface = null;
        this.fontResId = i;
    }

    public FontHolder(Typeface typeface) {
        this.typeface = typeface;
        this.fontResId = 0;
    }
}
