/*
 * Contract for deriving one float measure from a RectF.
 */
package com.walletconnect;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rect);
}
