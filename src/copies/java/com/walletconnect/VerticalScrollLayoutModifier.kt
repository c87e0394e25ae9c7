/*
 * Measures a text field with unlimited height, clamps the reported height to the incoming maximum,
 * and leaves placement to verticalScrollPlacement.
 */
package com.walletconnect

data class VerticalScrollLayoutModifier(val scrollerPosition: ScrollerPosition, val cursorOffset: Int, val transformedText: TransformedTextState, val textLayoutResultProvider: () -> Any?) : MeasuringModifier {
    override fun MeasuringScope.measure(
        measurable: MeasurableLayout,
        constraints: LayoutConstraints
    ): LayoutResult {
        // Int.MAX_VALUE as the height cap lets the field take its full text height before
        // clamping.
        val textFieldPlaceable = measurable.measure(constraints.copy(maxHeight = 2147483647))
        // For example, a 500-pixel-tall field under a 200 maximum is laid out 200 tall.
        val h = kotlin.math.min(textFieldPlaceable.height, constraints.maxHeight)
        val width = textFieldPlaceable.width
        val verticalScrollPlacement = verticalScrollPlacement(h, 1, this, this@VerticalScrollLayoutModifier, textFieldPlaceable)
        return layout(width, h, emptyMap(), verticalScrollPlacement)
    }
}
