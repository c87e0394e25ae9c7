/*
 * Keeps text-style defaults and builds a modified copy of a SpanStyle. The copy overrides only the
 * arguments that are specified, meaning non-null or not the unspecified sentinel, and keeps the
 * old value for all others. It first compares every specified argument with the current field; if
 * none differs, it returns the same SpanStyle instance, so callers can detect "no change" by
 * identity. Otherwise the foreground is built from the brush, or from the color when there is no
 * brush, and merged into the old foreground, while every other field falls back to the style's own
 * value.
 */
package com.walletconnect

public object TextStyleUtils {
    @JvmField
    public val NONE: Int = 0
    @JvmField
    public val DEFAULT_FONT_SIZE: Long = UiComponentsKt.sp(14)

    init {
        val initMarker: Int = ColorHelpers.INIT_MARKER
    }

    @JvmField
    public val DEFAULT_COLOR: Long = ColorHelpers.DEFAULT_COLOR
    @JvmField
    public val ZERO_SPACING: Long = UiComponentsKt.sp(0)
    @JvmField
    public val BASE_COLOR: Long = ColorHelpers.BASE_COLOR

    // Returns spanStyle itself when none of the given values would change it.
    @JvmStatic
    public fun copy(
        spanStyle: SpanStyle,
        color: Long,
        brush: Brush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatures: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        drawStyle: DrawStyle?,
    ): SpanStyle {
        // An unspecified font size means "keep the current one", so it never counts as a change.
        val isFontSizeChanged: Boolean =
            !UiComponentsKt.isUnspecified(fontSize) && !TextUnitChecks.areEqual(fontSize, spanStyle.b)
        // Color only counts when no brush is given, because the foreground built below takes the
        // brush over the color.
        val isColorChanged: Boolean =
            brush == null && color != ColorHelpers.UNSPECIFIED && !ColorHelpers.areEqual(color, spanStyle.a.color())
        val isFontStyleChanged: Boolean =
            fontStyle != null && fontStyle != spanStyle.d
        val isFontWeightChanged: Boolean =
            fontWeight != null && fontWeight != spanStyle.c
        // Compares by identity (!==), unlike the other fields, so an equal but distinct FontFamily
        // object still counts as a change.
        val isFontFamilyChanged: Boolean =
            fontFamily != null && fontFamily !== spanStyle.f
        val isLetterSpacingChanged: Boolean =
            !UiComponentsKt.isUnspecified(letterSpacing) && !TextUnitChecks.areEqual(letterSpacing, spanStyle.h)
        val isTextDecorationChanged: Boolean =
            textDecoration != null && textDecoration != spanStyle.m
        // This check also runs when brush is null. A null brush against a style whose foreground
        // has a brush counts as a change, and the style is rebuilt from the color.
        val isBrushChanged: Boolean =
            brush != spanStyle.a.brush()
        // Alpha only matters together with a brush. Without one, a different alpha alone never
        // triggers a rebuild.
        val isAlphaChanged: Boolean =
            brush != null && alpha != spanStyle.a.alpha()
        val isFontSynthesisChanged: Boolean =
            fontSynthesis != null && fontSynthesis != spanStyle.e
        val isFontFeaturesChanged: Boolean =
            fontFeatures != null && fontFeatures != spanStyle.g
        val isBaselineShiftChanged: Boolean =
            baselineShift != null && baselineShift != spanStyle.i
        val isTransformChanged: Boolean =
            textGeometricTransform != null && textGeometricTransform != spanStyle.j
        val isLocaleListChanged: Boolean =
            localeList != null && localeList != spanStyle.k
        val isBackgroundChanged: Boolean =
            background != ColorHelpers.UNSPECIFIED && !ColorHelpers.areEqual(background, spanStyle.l)
        val isShadowChanged: Boolean =
            shadow != null && shadow != spanStyle.n
        val isDrawStyleChanged: Boolean =
            drawStyle != null && drawStyle != spanStyle.o
        val isChanged: Boolean =
            isFontSizeChanged || isColorChanged || isFontStyleChanged || isFontWeightChanged || isFontFamilyChanged ||
                    isLetterSpacingChanged || isTextDecorationChanged || isBrushChanged || isAlphaChanged || isFontSynthesisChanged ||
                    isFontFeaturesChanged || isBaselineShiftChanged || isTransformChanged || isLocaleListChanged || isBackgroundChanged ||
                    isShadowChanged || isDrawStyleChanged
        // Returning the same instance lets callers skip work when nothing changed.
        if (!isChanged) {
            return spanStyle
        }
        val foreground: ForegroundStyle
        if (brush != null) {
            // For a solid brush, alpha is folded into the color. For example, brush alpha 0.8 with
            // alpha 0.5 gives a color with alpha 0.4. If alpha is NaN or at least 1, the brush
            // color is used as is.
            if (brush is SolidColorBrush) {
                val isNaN: Boolean = alpha.isNaN()
                val value: Long = brush.value
                foreground =
                    ForegroundStyles.fromColor(if (!isNaN && !(alpha >= 1.0f)) ColorHelpers.withAlpha(
                        value,
                        ColorHelpers.alphaOf(value) * alpha
                    ) else value)
            } else if (brush !is ShaderBasedBrush) {
                // Any brush that is neither solid nor shader-based throws.
                throw NoWhenBranchException()
            } else {
                // For a shader brush, alpha is kept next to the brush instead of being folded into
                // a color.
                foreground = ShaderBrushStyle(brush, alpha)
            }
        } else {
            // The color goes in unchanged, even when it is ColorHelpers.UNSPECIFIED because only
            // other fields changed. The merge on the next line decides how it combines with the
            // old foreground.
            foreground = ForegroundStyles.fromColor(color)
        }

        val mergedForeground: ForegroundStyle = spanStyle.a.merge(foreground)
        // The same rule applies to every remaining field: the given value wins if specified,
        // otherwise the style's own field is kept.
        val fontFamily2: FontFamily? =
            if (fontFamily != null) fontFamily else spanStyle.f
        val fontSize2: Long =
            if (!UiComponentsKt.isUnspecified(fontSize)) fontSize else spanStyle.b
        val fontWeight2: FontWeight? =
            if (fontWeight != null) fontWeight else spanStyle.c
        val fontStyle2: FontStyle? =
            if (fontStyle != null) fontStyle else spanStyle.d
        val fontSynthesis2: FontSynthesis? =
            if (fontSynthesis != null) fontSynthesis else spanStyle.e
        val fontFeatures2: String? =
            if (fontFeatures != null) fontFeatures else spanStyle.g

        val letterSpacing2: Long =
            if (!UiComponentsKt.isUnspecified(letterSpacing)) letterSpacing else spanStyle.h
        val baselineShift2: BaselineShift? =
            if (baselineShift != null) baselineShift else spanStyle.i
        val textGeometricTransform2: TextGeometricTransform? =
            if (textGeometricTransform != null) textGeometricTransform else spanStyle.j
        val localeList2: LocaleList? = if (localeList != null) localeList else spanStyle.k
        // The test is written the other way round from the lines around it, but the rule is the
        // same: the UNSPECIFIED sentinel keeps the old background.
        val background2: Long =
            if (background == ColorHelpers.UNSPECIFIED) spanStyle.l else background
        val textDecoration2: TextDecoration? =
            if (textDecoration != null) textDecoration else spanStyle.m
        val shadow2: Shadow? = if (shadow != null) shadow else spanStyle.n
        val drawStyle2: DrawStyle? =
            if (drawStyle != null) drawStyle else spanStyle.o
        // The arguments follow field order a through o, as read above. Several neighbours share a
        // type (fontSize and letterSpacing are both Long), so swapping them would still compile
        // but would mix the values up.
        return SpanStyle(
            mergedForeground,
            fontSize2,
            fontWeight2,
            fontStyle2,
            fontSynthesis2,
            fontFamily2,
            fontFeatures2,
            letterSpacing2,
            baselineShift2,
            textGeometricTransform2,
            localeList2,
            background2,
            textDecoration2,
            shadow2,
            drawStyle2
        )
    }
}
