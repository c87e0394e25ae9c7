/*
 * Helpers for image requests: one classifies a request by its precision setting, and the other
 * chooses a drawable from an explicit one, a resource id or a fallback.
 */
package com.walletconnect;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ImageRequestUtils {
    public static final CoilImageOptions DEFAULT_TRANSFORMER = new CoilImageOptions();

    /**
     * Returns true for INEXACT. For AUTOMATIC it returns true only when no size resolver was
     * defined explicitly and the resolver is a DisplaySizeSource. EXACT and every other AUTOMATIC
     * case give false.
     */
    public static final boolean isExactSize(ImageRequestModel request) {
        boolean result = true;
        switch (request.precision) {
            case AUTOMATIC:
                if (request.defined.sizeResolver == null && request.sizeResolver instanceof DisplaySizeSource) {
                    break;
                }
                // falls through
            case EXACT:
                result = false;
                break;
            case INEXACT:
                break;
            default:
                throw new IllegalStateError();
        }
        return result;
    }

    /**
     * Tries the given drawable first, then returns drawable2 when num is null. A resource id of 0
     * yields null; any other id is loaded from the request's context.
     */
    public static final Drawable resolveDrawable(ImageRequestModel request, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable != null) {
            return drawable;
        }
        if (num == null) {
            return drawable2;
        }
        if (num.intValue() == 0) {
            return null;
        }
        Context context = request.context;
        return UiComponentsKt.getDrawableOrThrow(num, context);
    }
}
