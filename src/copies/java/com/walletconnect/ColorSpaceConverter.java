/*
 * Converter that maps a color space onto itself, packing four float components into a long color
 * through the Compose graphics helper.
 */
package com.walletconnect;

public final class ColorSpaceConverter extends cj2 {
    public ColorSpaceConverter(j92 colorSpace) {
        super(colorSpace, colorSpace, 1);
    }

    @Override
    public final long a(float f, float f2, float f3, float f4) {
        return androidx.compose.ui.graphics.a.a(f, f2, f3, f4, this.a_2);
    }
}
