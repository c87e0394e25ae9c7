/*
 * Holds a default text style derived once from TextStyleSpec.DEFAULT and a StaticLocal built
 * around a shared default-style lambda. It also has a helper that fills in a missing font family.
 */
package com.walletconnect;

public abstract class ThemeDefaults {
    public static final TextStyleSpec DEFAULT_TEXT_STYLE;
    public static final StaticLocal LOCAL_TEXT_STYLE;

    static {
        StyleOption styleOption = new StyleOption(StyleOptionKind.DEFAULT, 0);
        TextStyleSpec base = TextStyleSpec.DEFAULT;
        TextStyleSpec style = TextStyleSpec.copyWith(15204351, 0L, 0L, 0L, StyleValueDefaults.DEFAULT_VALUE, base, null, null, styleOption);
        DEFAULT_TEXT_STYLE = style;
        LOCAL_TEXT_STYLE = new StaticLocal(SharedLambdas.DEFAULT_TEXT_STYLE);
    }

    public static final TextStyleSpec withFontFamily(TextStyleSpec style, FontFamilySpec fontFamily) {
        // Copies the style only when no family is set. If a family already exists it is kept, and
        // the same object is returned.
        return style.spanStyle.fontFamily == null ? TextStyleSpec.copyWith(16777183, 0L, 0L, 0L, null, style, fontFamily, null, null) : style;
    }
}
