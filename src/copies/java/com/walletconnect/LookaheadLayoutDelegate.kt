/*
 * Holds the lookahead-pass measurement and placement state for a wrapped coordinator, taking
 * density, font scale, layout direction and parent data from it. updateMeasureResult stores a
 * result, records its measured size and keeps a copy of its alignment lines. placeAt records the
 * position, notifies the lookahead pass delegate and places the result's children. measureResult
 * must be set before placement, since reading it while unset throws. getOffsetFrom walks up the
 * wrappedBy chain, adding positions as it goes.
 */
package com.walletconnect

import androidx.compose.ui.unit.LayoutDirection

abstract class LookaheadLayoutDelegate(
    internal val wrappedNode: MeasureCoordinator
) : FieldContext(), MeasuringScope {
    /**
     * Null until updateMeasureResult first stores a result, and hasMeasureResult reports whether
     * it is set.
     */
    private var _measureResult: MeasuredLayout? = null
    /**
     * Created on first need and then reused; it holds a copy of the last alignment lines that
     * differed, and each new result is compared against it.
     */
    internal var alignmentLines: LinkedHashMap<Any, Int>? = null
    final override var position: PackedIntOffset = PackedIntOffset.Zero
        private set
    val lookaheadCoordinates = LookaheadCoordinates(this)
    val cachedAlignmentLines = LinkedHashMap<Any, Int>()

    override val density: Float get() = wrappedNode.density

    override val fontScale: Float get() = wrappedNode.fontScale

    override val layoutDirection: LayoutDirection get() = wrappedNode.layoutNode.layoutDirection

    override fun getParentData(): Any? = wrappedNode.getParentData()

    override val hasMeasureResult: Boolean get() = _measureResult != null

    override val measureResult: MeasuredLayout get() = _measureResult
        ?: error("LookaheadDelegate has not been measured yet when measureResult is requested.")

    override val isLookahead: Boolean get() = true

    override val childDelegate: FieldContext? get() = wrappedNode.wrapped?.lookaheadDelegate

    override fun placeAt(position: PackedIntOffset, zIndex: Float, layerBlock: (Any.() -> Unit)?) {
        // Only a real change of position notifies the lookahead pass and invalidates alignment
        // lines; children are placed in either case.
        if (this.position != position) {
            this.position = position
            wrappedNode.layoutNode.layoutDelegate.lookaheadPassDelegate?.notifyPositionChanged()
            invalidateAlignmentLines(wrappedNode)
        }
        // When placing only to compute alignment, the position is still updated but children are
        // not placed.
        if (isPlacingForAlignment) {
            return
        }
        placeChildren()
    }

    override fun replace() {
        placeAt(position, 0.0f, null)
    }

    /**
     * Places the children of the current measure result.
     */
    open fun placeChildren() {
        measureResult.placeChildren()
    }

/**
     * Offset in [position] between this layout delegate and [ancestor], summed while walking
     * up through the wrapping coordinators' lookahead delegates.
     *
     * @param ancestor the delegate to stop at.
*/
fun getOffsetFrom(ancestor: LookaheadLayoutDelegate): PackedIntOffset {
        var offset = PackedIntOffset.Zero
        var ancestorDelegate = this
        // Adds each delegate's position up to but not including ancestor, so (3,4) plus a parent's
        // (10,0) gives (13,4). ancestor must lie on the wrappedBy chain, or a !! throws at the top
        // of the chain.
        while (ancestorDelegate != ancestor){
            val pos = ancestorDelegate.position
            offset = packOffset(offset.x + pos.x, pos.y + offset.y)

            val parentDelegate = ancestorDelegate.wrappedNode.wrappedBy!!
            ancestorDelegate = parentDelegate.lookaheadDelegate!!
        }

        return offset
    }

companion object {
        @JvmStatic
        fun updateMeasureResult(lookaheadLayoutDelegate: LookaheadLayoutDelegate, newResult: MeasuredLayout?) {
            // A null result sets the measured size to 0.
            newResult?.let {
                lookaheadLayoutDelegate.setMeasuredSize(
                    packSize(it.width, it.height))
            } ?: lookaheadLayoutDelegate.setMeasuredSize(0L)

            if (lookaheadLayoutDelegate._measureResult != newResult &&
                newResult != null
            ) {
                // Skips the alignment work when both the old and the new lines are empty.
                if ((lookaheadLayoutDelegate.alignmentLines?.isNotEmpty() == true) ||
                    newResult.alignmentLines.isNotEmpty()
                ) {
                    if (newResult.alignmentLines != lookaheadLayoutDelegate.alignmentLines) {
                        lookaheadLayoutDelegate.wrappedNode.layoutNode.layoutDelegate.lookaheadPassDelegate!!
                            .alignmentLines
                            .onAlignmentsChanged()
                        val alignmentLines = lookaheadLayoutDelegate.alignmentLines
                            ?: LinkedHashMap<Any, Int>().also {
                                lookaheadLayoutDelegate.alignmentLines = it
                            }
                        alignmentLines.clear()
                        alignmentLines.putAll(newResult.alignmentLines)
                    }
                }
            }
            // Stored last so the comparisons above see the previous result.
            lookaheadLayoutDelegate._measureResult = newResult
        }
    }
}
