/*
 * Places a dropdown popup next to its anchor inside the window, with the x and y axes handled
 * separately. Each axis builds an ordered list of measurers and turns each into a candidate
 * coordinate. It takes the first candidate that keeps the popup inside the window, or the last one
 * if none fits. The vertical check also keeps verticalMargin clear at the top and bottom. Every
 * result is reported to onPositionCalculated together with the anchor bounds.
 */
package com.walletconnect

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class MenuPositionProvider(
    private val contentOffset: Long,
    private val density: Density,
    private val onPositionCalculated: Function2<IntRect, IntRect, Unit>
) : PopupPositionProvider {

    /**
     * Converted to pixels once with the given density, then used both for the y fit test and by
     * startOffset and endOffset.
     */
    private val verticalMargin: Int = with(density) { ComposeDimension.menuVerticalMargin.roundToPx() }

    // Horizontal offset from the anchor.
    private val horizontalOffset: Int = with(density) { DpOffsetUtils.getX(contentOffset).roundToPx() }

    /**
     * The order of these fields sets the order of the candidates below. The anchor-based
     * candidates are tried before the window-edge fallback.
     */
    private val startAnchor =
        AnchorOffset(
            FeeCalculator.alignStart,
            FeeCalculator.alignStart,
            horizontalOffset
        )

    private val endAnchor =
        AnchorOffset(
            FeeCalculator.alignEnd,
            FeeCalculator.alignEnd,
            horizontalOffset
        )

    private val startPosition = PositionEdge(WindowAlignments.start)

    private val endPosition = PositionEdge(WindowAlignments.end)

    // Vertical offset from the anchor.
    private val verticalOffset: Int = with(density) { DpOffsetUtils.getY(contentOffset).roundToPx() }

    /**
     * bottomAnchor, topAnchor and centerAnchor are tried in that order, each carrying the same
     * verticalOffset.
     */
    private val bottomAnchor =
        AnchorPair(
            FeeCalculator.alignTop,
            FeeCalculator.alignBottom,
            verticalOffset
        )

    private val topAnchor =
        AnchorPair(
            FeeCalculator.alignBottom,
            FeeCalculator.alignTop,
            verticalOffset
        )

    private val centerAnchor =
        AnchorPair(
            FeeCalculator.alignCenterVertically,
            FeeCalculator.alignTop,
            verticalOffset
        )

    private val startOffset = OffsetEdge(FeeCalculator.alignTop, verticalMargin)

    private val endOffset = OffsetEdge(FeeCalculator.alignBottom, verticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val windowWidth: Int = windowSize.width
        val popupWidth: Int = popupContentSize.width
        // For example, left 100 and right 300 give (200 / 2) + 100 = 200. In a 1080-pixel-wide
        // window, 200 < 540, so startPosition is chosen.
        val anchorCenter: Int = (anchorBounds.right - anchorBounds.left) / 2 + anchorBounds.left

        // The last horizontal measurer depends on which half of the window holds the anchor center.
        val xMeasurers =
            listOf(
                startAnchor,
                endAnchor,
                if (anchorCenter < windowWidth / 2) startPosition else endPosition
            )

        // Compute candidate positions and find the one that fits the popup.
        val xCandidates =
            xMeasurers.map {
                // Only the horizontal measurers take layoutDirection; the vertical ones below do
                // not.
                it.measure(
                    anchorBounds,
                    windowSize,
                    popupWidth,
                    layoutDirection
                )
            }
        // With a popupWidth of 400 in a 1080-pixel window, a candidate of 900 fails because 1300 >
        // 1080. The last candidate is used even if it overflows.
        val x =
            xCandidates.firstOrNull { it >= 0 && it + popupWidth <= windowWidth }
                ?: xCandidates.last()

        // The last vertical measurer depends on which half of the window holds the anchor center.
        val windowHeight: Int = windowSize.height
        val popupHeight: Int = popupContentSize.height
        val anchorVerticalCenter: Int = (anchorBounds.bottom - anchorBounds.top) / 2 + anchorBounds.top
        val yMeasurers =
            listOf(
                bottomAnchor,
                topAnchor,
                centerAnchor,
                if (anchorVerticalCenter < windowHeight / 2) startOffset else endOffset
            )

        // Compute candidate positions and find the one that fits the popup.
        val yCandidates =
            yMeasurers.map {
                it.measure(
                    anchorBounds,
                    windowSize,
                    popupHeight
                )
            }
        val y =
            yCandidates.firstOrNull {
                // With a margin of 48, a window height of 2000 and a popupHeight of 600, a
                // candidate must lie between 48 and 1352 inclusive.
                it >= verticalMargin && it + popupHeight <= windowHeight - verticalMargin
            }
                ?: yCandidates.last()

        // The callback fires on every calculation and receives the popup rectangle built from the
        // chosen offset and the content size.
        return IntOffset(x, y).also {
            onPositionCalculated(
                anchorBounds,
                IntRect(it, popupContentSize)
            )
        }
    }

    /**
     * Compares the constructor inputs plus verticalMargin. The other fields are derived from those
     * inputs and are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal providers hash alike.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
            "contentOffset=${DpOffsetUtils.format(contentOffset)}, " +
            "density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=$onPositionCalculated)"
    }
}
