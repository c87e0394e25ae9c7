/*
 * Exposes two shared PaletteHolder constants, each created once at class load from a different
 * factory.
 */
package com.walletconnect;

public abstract class ColorPalettes {

    public static final PaletteHolder lightPalette = new PaletteHolder(MinFunction.minInstance);
    public static final PaletteHolder darkPalette = new PaletteHolder(DarkPaletteFactory.INSTANCE);

}
