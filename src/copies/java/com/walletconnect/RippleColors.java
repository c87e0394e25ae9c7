/*
 * Colour-state helpers: one replaces a null list with a transparent one and may log a warning, and
 * the other tests a state set.
 */
package com.walletconnect;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final int[] ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(0);
        }
        // Warns only on SDK 27 or lower, when the default colour has zero alpha but the colour for
        // ENABLED_PRESSED_STATE does not. The list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    /**
     * Returns true only when states holds 16842910 and at least one of the other three listed ids.
     * For {16842910, 16842919} it returns true; for {16842919} it returns false.
     */
    public static boolean isActiveState(int[] states) {
        boolean z = false;
        boolean z2 = false;
        for (int i : states) {
            if (i == 16842910) {
                z = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        return z && z2;
    }
}
