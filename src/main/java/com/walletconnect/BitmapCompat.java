package com.walletconnect;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.autofill.AutofillManager;

/**
 * Static helpers: one casts an object to AutofillCallback, the other sets a preferred color space
 * on bitmap decode options.
 */
public abstract class BitmapCompat {

    public static AutofillManager.AutofillCallback asAutofillCallback(Object o) {
        // Throws ClassCastException when the object is not an AutofillCallback.
        return (AutofillManager.AutofillCallback) o;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

}
