/*
 * Measures a text field's content. It reads the last layout from textFieldState without
 * registering a state read. If every layout-affecting input still matches, it reuses that layout's
 * paragraph; otherwise it builds a new MultiParagraph from the intrinsics in
 * textFieldState.layoutCache. A changed result is written back into textFieldState and passed to
 * onTextLayout before the node is sized, and the first baseline is stored as a Dp offset. Both
 * measure and maxIntrinsicWidth call layoutIntrinsics on the shared cache before reading its
 * intrinsics, which throw if that order is broken.
 */
package com.walletconnect

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class ContentMeasurePolicy(
    val textFieldState: TextFieldState,
    val onTextLayout: (TextLayoutInfo) -> Unit,
    val textStyle: AmountValue,
    val layoutDirectionSource: OffsetMapping,
    val density: Density,
    val overflowMode: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read the previous layout without observing the state.
        val snapshot = createNonObservableSnapshot()
        // The nested finally blocks restore the previously current snapshot even when reading
        // throws, and then dispose the temporary snapshot.
        val prevLayoutInfo = try {
            val previous = snapshot.makeCurrent()
            try {
                textFieldState.layoutResult?.value
            } finally {
                snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }

        val layoutCache = textFieldState.layoutCache
        val direction: LayoutDirection = layoutDirection
        val maxLines = layoutCache.maxLines
        val softWrap = layoutCache.softWrap
        val overflow = layoutCache.overflow
        val isEllipsis = overflow == TextOverflow.Ellipsis

        var reusedLayout: TextLayoutInfo? = null
        if (prevLayoutInfo != null) {
            val prevParagraph = prevLayoutInfo.multiParagraph
            val prevInput = prevLayoutInfo.layoutInput
            // Reuse needs the same text, layout-affecting style, placeholders, line settings,
            // density, direction, font resolver and minWidth, and fonts that are not stale. Max
            // width and height matter only when text wraps or ellipsizes: with softWrap false and
            // overflow not Ellipsis, moving maxWidth from 200 to 300 still reuses the paragraph.
            val canReuse = !prevParagraph.intrinsics.hasStaleResolvedFonts &&
                prevInput.text == layoutCache.text &&
                prevInput.style.hasSameLayoutAffectingAttributes(layoutCache.style) &&
                prevInput.placeholders == layoutCache.placeholders &&
                prevInput.maxLines == maxLines &&
                prevInput.softWrap == softWrap &&
                prevInput.overflow == overflow &&
                prevInput.density == layoutCache.density &&
                prevInput.layoutDirection == direction &&
                prevInput.fontFamilyResolver == layoutCache.fontFamilyResolver &&
                constraints.minWidth == prevInput.constraints.minWidth &&
                ((!softWrap && !isEllipsis) ||
                    (constraints.maxWidth == prevInput.constraints.maxWidth &&
                        constraints.maxHeight == prevInput.constraints.maxHeight))
            if (canReuse) {
                // The reused result takes the current style and constraints, and its size is the
                // paragraph's rounded-up size clamped again; for example, 120.3 by 40.2 becomes
                // 121 by 41.
                reusedLayout = TextLayoutInfo(
                    TextLayoutInput(
                        prevInput.text,
                        layoutCache.style,
                        prevInput.placeholders,
                        prevInput.maxLines,
                        prevInput.softWrap,
                        prevInput.overflow,
                        prevInput.density,
                        prevInput.layoutDirection,
                        prevInput.fontFamilyResolver,
                        constraints
                    ),
                    prevParagraph,
                    constraints.constrain(
                        IntSize(prevParagraph.width.ceilToInt(), prevParagraph.height.ceilToInt())
                    )
                )
            }
        }

        val measureContentResult = reusedLayout ?: run {
            // Fills layoutCache.intrinsics, which both reads below require.
            layoutCache.layoutIntrinsics(direction)
            val minWidth = constraints.minWidth
            // Without wrapping or ellipsis the width is left unbounded, so the available width
            // never breaks lines.
            var maxWidth = if ((softWrap || isEllipsis) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Int.MAX_VALUE
            }
            // Ellipsized text without soft wrap is limited to a single line.
            val lines = if (!softWrap && isEllipsis) 1 else maxLines
            // Unless the width is fixed, it shrinks to the text's own width, clamped to the
            // constraints: with minWidth 0 and maxWidth 300, an intrinsic width of 180.4 gives 181
            // and one of 500 gives 300.
            if (minWidth != maxWidth) {
                val intrinsics = layoutCache.intrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = intrinsics.maxIntrinsicWidth.ceilToInt().coerceIn(minWidth, maxWidth)
            }
            val intrinsics = layoutCache.intrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val paragraph = MultiParagraph(
                intrinsics,
                Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight),
                lines,
                isEllipsis
            )
            val size = constraints.constrain(
                IntSize(paragraph.width.ceilToInt(), paragraph.height.ceilToInt())
            )
            TextLayoutInfo(
                TextLayoutInput(
                    layoutCache.text,
                    layoutCache.style,
                    layoutCache.placeholders,
                    layoutCache.maxLines,
                    layoutCache.softWrap,
                    layoutCache.overflow,
                    layoutCache.density,
                    direction,
                    layoutCache.fontFamilyResolver,
                    constraints
                ),
                paragraph,
                size
            )
        }

        val width = measureContentResult.size.width
        val height = measureContentResult.size.height
        // The state, placeholder flag, callback and text attribute are updated only when the
        // result is not equal to the previous one, so repeated measures with an unchanged layout
        // cause no writes.
        if (prevLayoutInfo != measureContentResult) {
            textFieldState.layoutResult = TextLayoutResultProxy(measureContentResult)
            textFieldState.showPlaceholder = false
            onTextLayout(measureContentResult)
            textFieldState.applyTextAttribute(textStyle, layoutDirectionSource)
        }

        // The first line's baseline is measured only when overflowMode is 1; otherwise the stored
        // offset is 0.
        val baseline = if (overflowMode == 1) {
            measureContentResult.getFirstBaseline(0).ceilToInt()
        } else {
            0
        }
        textFieldState.baselineOffset.value = this@ContentMeasurePolicy.density.toDp(baseline)

        // The rounded first and last baselines are exposed as alignment lines keyed by the two
        // palette values.
        return layout(
            width,
            height,
            mapOf(
                ColorPalettes.lightPalette to measureContentResult.firstBaseline.roundToInt(),
                ColorPalettes.darkPalette to measureContentResult.lastBaseline.roundToInt(),
            ),
            TextOffsetMapper.ENTRY_6
        )
    }

    /**
     * Ignores the given height and reports the text's unwrapped width from the same cache, rounded
     * up.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        textFieldState.layoutCache.layoutIntrinsics(layoutDirection)
        val intrinsics = textFieldState.layoutCache.intrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return intrinsics.maxIntrinsicWidth.ceilToInt()
    }
}
