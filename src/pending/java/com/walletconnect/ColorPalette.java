/*
 * Singleton exposing fixed style constants: one ComposeNodeFactory and seven ComposeSetterFn
 * values, copied from same-named constants at class load. Only four have getters; the rest are
 * read through their public fields.
 */
package com.walletconnect;

public final class ColorPalette {
    public static final ColorPalette INSTANCE = new ColorPalette();
    public static final ComposeNodeFactory primaryTheme;
    public static final ComposeSetterFn bodyStyle;
    public static final ComposeSetterFn labelStyle;
    public static final ComposeSetterFn titleStyle;
    public static final ComposeSetterFn captionStyle;
    public static final ComposeSetterFn headerStyle;
    public static final ComposeSetterFn overlineStyle;
    public static final ComposeSetterFn subtitleStyle;
    
    static {
        // Each field aliases an existing constant, so using the palette or the constant directly
        // yields the same object.
        primaryTheme = ComposeNodeFactory.PRIMARY;
        bodyStyle = ComposeSetterFn.BODY;
        labelStyle = ComposeSetterFn.LABEL;
        titleStyle = ComposeSetterFn.TITLE;
        captionStyle = ComposeSetterFn.CAPTION;
        headerStyle = ComposeSetterFn.HEADER;
        overlineStyle = ComposeSetterFn.OVERLINE;
        subtitleStyle = ComposeSetterFn.SUBTITLE;
    }

    public static ComposeNodeFactory getPrimaryTheme() {
        return primaryTheme;
    }

    public static ComposeSetterFn getSubtitleStyle() {
        return subtitleStyle;
    }


    public static ComposeSetterFn getCaptionStyle() {
        return captionStyle;
    }

    public static ComposeSetterFn getTitleStyle() {
        return titleStyle;
    }


}
