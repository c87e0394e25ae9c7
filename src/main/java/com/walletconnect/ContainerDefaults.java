/*
 * Constant tokens: Primary as the container color, SurfaceVariant as the surface color, and 4.0 as
 * the corner radius.
 */
package com.walletconnect;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ContainerDefaults {
    public static final ColorSchemeKeyTokens ContainerColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens ContainerSurface;
    public static final float CornerRadius;

    static {
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraLarge;
        ContainerSurface = ColorSchemeKeyTokens.SurfaceVariant;
        // Stored as a bare float; no unit is attached here.
        CornerRadius = (float) 4.0;
    }
}
