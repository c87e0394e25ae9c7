/*
 * Static pass-throughs that hand each value unchanged to the matching ViewStructure method. A
 * view's content structure, such as class name, text, text style, content description and bounds,
 * is filled through this one place.
 */
package com.walletconnect;

import android.view.ViewStructure;

public abstract class ViewStructureCompat {
    public static void setClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * Arguments keep the ViewStructure.setDimens order: position, then scroll offsets, then size.
     */
    public static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    public static void setTextStyle(ViewStructure viewStructure, float f, int foregroundColor, int backgroundColor, int style) {
        viewStructure.setTextStyle(f, foregroundColor, backgroundColor, style);
    }
}
