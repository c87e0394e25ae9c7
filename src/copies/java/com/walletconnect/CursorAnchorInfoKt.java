/*
 * Adds to a CursorAnchorInfo builder the bounds of each text line the given rectangle covers
 * vertically, and returns the same builder for chaining.
 */
package com.walletconnect;

import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;

public abstract class CursorAnchorInfoKt {

    @NotNull
    public static final CursorAnchorInfo.Builder addVisibleLines(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayoutResult layoutResult, @NotNull FloatRect bounds) {
        boolean z;
        // A rectangle with zero or negative width or height adds nothing.
        if (bounds.left >= bounds.right) {
            z = true;
        } else if (bounds.top >= bounds.bottom) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            int i = layoutResult.getLineForVerticalPosition(bounds.top);
            int i2 = layoutResult.getLineForVerticalPosition(bounds.bottom);
            if (i <= i2) {
                while (true) {
                    CursorAnchorInfoApi.addVisibleLineBounds(builder, layoutResult.getLineLeft(i), layoutResult.getLineTop(i),
                            layoutResult.getLineRight(i), layoutResult.getLineBottom(i));
                    if (i == i2) {
                        break;
                    }
                    i++;
                }
            }
        }
        return builder;
    }

}
