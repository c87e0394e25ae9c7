/*
 * Wraps a DisplayCutout so that two wrappers count as equal and hash alike exactly when their
 * cutouts are equal, with a null cutout allowed.
 */
package com.walletconnect;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout a;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a = displayCutout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<DisplayCutoutCompat> cls = DisplayCutoutCompat.class;
            // This is an exact class comparison, so a subclass instance never equals a
            // DisplayCutoutCompat.
            if (cls == obj.getClass()) {
                return Objects.equals(this.a, ((DisplayCutoutCompat) obj).a);
            }
        }
        return false;
    }

    public final int hashCode() {
        DisplayCutout displayCutout = this.a;
        // A null cutout hashes to 0, which matches Objects.equals treating two null cutouts as
        // equal.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.a + "}";
    }
}
