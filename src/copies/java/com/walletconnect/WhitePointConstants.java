/*
 * Shared white point chromaticity pairs for color space definitions, plus the D50 white as an XYZ
 * triple with Y normalized to 1.
 */
package com.walletconnect;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

public abstract class WhitePointConstants {

    public static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);

    public static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);

    public static final float[] D50_XYZ = {0.964212f, 1.0f, 0.825188f};
}
