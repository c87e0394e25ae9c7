/*
 * Measures and places the children of a row or column as a Compose MeasurePolicy. measure works in
 * orientation-independent terms, with the width slots of its Constraints holding the main axis and
 * the height slots the cross axis. It first measures children with no weight, then splits the
 * main-axis space that is left among weighted children in proportion to their weight. It then
 * sizes the layout, lets the arrangement compute main-axis positions and places through the
 * helper. A RowColumnMeasurement helper holds the measurables, their child data and the placeable
 * array that measure fills and placeHelper reads, while intrinsic queries go to
 * RowColumnIntrinsics blocks picked by orientation.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.RowColumnImplKt
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * equals, hashCode and toString each cover exactly these six constructor properties, so a new
 * property must be added to all three to keep equal policies hashing alike.
 */
internal class RowColumnMeasurePolicy(
    val orientation: LayoutOrientation,
    val horizontalArrangement: Arrangement.Horizontal?,
    val verticalArrangement: Arrangement.Vertical?,
    val arrangementSpacing: Dp,
    val crossAxisSize: SizeMode,
    val crossAxisAlignment: CrossAxisAlignment
) : MeasurePolicy {

    /**
     * Checks identity first, then each property in turn; two null arrangements count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowColumnMeasurePolicy) {
            return false
        }
        if (orientation != other.orientation) {
            return false
        }
        if (horizontalArrangement != other.horizontalArrangement) {
            return false
        }
        if (verticalArrangement != other.verticalArrangement) {
            return false
        }
        if (arrangementSpacing != other.arrangementSpacing) {
            return false
        }
        if (crossAxisSize != other.crossAxisSize) {
            return false
        }
        if (crossAxisAlignment != other.crossAxisAlignment) {
            return false
        }
        return true
    }

    /**
     * Folds the same properties as equals, in the same order, with multiplier 31 and 0 standing
     * for a null arrangement.
     */
    override fun hashCode(): Int {
        var result = orientation.hashCode()
        result = 31 * result + (horizontalArrangement?.hashCode() ?: 0)
        result = 31 * result + (verticalArrangement?.hashCode() ?: 0)
        result = 31 * result + arrangementSpacing.hashCode()
        result = 31 * result + crossAxisSize.hashCode()
        result = 31 * result + crossAxisAlignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowColumnMeasurePolicy(orientation=$orientation, horizontalArrangement=$horizontalArrangement, verticalArrangement=" +
            "$verticalArrangement, arrangementSpacing=$arrangementSpacing, crossAxisSize=$crossAxisSize, crossAxisAlignment=$crossAxisAlignment)"
    }

    /**
     * A row selects the horizontal block and a column the vertical one; spacing is turned into
     * whole pixels with roundToPx in this scope's density before being passed on, and the three
     * methods below follow the same pattern.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val block = if (orientation == LayoutOrientation.Horizontal) RowColumnIntrinsics.HorizontalMaxHeight else RowColumnIntrinsics.VerticalMaxHeight
        return block(measurables, width, arrangementSpacing.roundToPx())
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val block = if (orientation == LayoutOrientation.Horizontal) RowColumnIntrinsics.HorizontalMaxWidth else RowColumnIntrinsics.VerticalMaxWidth
        return block(measurables, height, arrangementSpacing.roundToPx())
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        val block = if (orientation == LayoutOrientation.Horizontal) RowColumnIntrinsics.HorizontalMinHeight else RowColumnIntrinsics.VerticalMinHeight
        return block(measurables, width, arrangementSpacing.roundToPx())
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        val block = if (orientation == LayoutOrientation.Horizontal) RowColumnIntrinsics.HorizontalMinWidth else RowColumnIntrinsics.VerticalMinWidth
        return block(measurables, height, arrangementSpacing.roundToPx())
    }

    /**
     * Every placeable slot starts null: the first pass fills the slots of unweighted children and
     * the second pass fills the rest, so all slots are set before childrenMainAxisSize reads them.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val helper = RowColumnMeasurement(
            orientation, horizontalArrangement, verticalArrangement, arrangementSpacing,
            crossAxisSize, crossAxisAlignment, measurables, placeables
        )
        val size = measurables.size
        // For a column with width 0..300 and height 0..500, the constraints built below become
        // main 0..500 and cross 0..300.
        val isHorizontal = orientation == LayoutOrientation.Horizontal
        // Orientation-independent constraints: the width slots hold the main axis, the height slots the cross axis.
        val mainAxisConstraints = Constraints(
            if (isHorizontal) constraints.minWidth else constraints.minHeight,
            if (isHorizontal) constraints.maxWidth else constraints.maxHeight,
            if (isHorizontal) constraints.minHeight else constraints.minWidth,
            if (isHorizontal) constraints.maxHeight else constraints.maxWidth
        )
        // Spacing between adjacent children in whole pixels, kept as Long so sums with fixedSpace
        // stay in Long arithmetic.
        val arrangementSpacingPx = arrangementSpacing.roundToPx().toLong()
        val endIndex = size + 0
        // The first pass accumulates totalWeight and weightChildrenCount for weighted children,
        // fixedSpace for the main size of unweighted children plus the spacing after each, and
        // crossAxisSpace for the largest cross size seen.
        var totalWeight = 0f
        var weightChildrenCount = 0
        var crossAxisSpace = 0
        // Holds the spacing added after the most recent unweighted child, so it can be taken off
        // again when no weighted child follows.
        var spaceAfterLastNoWeight = 0
        var fixedSpace = 0L
        val layoutOrientation = helper.orientation
        val children = helper.measurables
        val childData = helper.childData
        val measuredPlaceables = helper.placeables

        // First pass: measure children without weight.
        for (index in 0 until size) {
            val child = children[index]
            // Any weight above zero defers the child to the second pass.
            val weight = RowColumnImplKt.getWeight(childData[index])
            if (weight > 0f) {
                totalWeight += weight
                weightChildrenCount++
            } else {
                // Because of the swap above, maxWidth here is the main-axis maximum.
                val mainAxisMax = mainAxisConstraints.maxWidth
                var placeable = measuredPlaceables[index]
                if (placeable == null) {
                    // An unbounded main axis passes Int.MAX_VALUE through unchanged; otherwise the
                    // child may use what fixedSpace has not yet claimed, never less than zero.
                    val availableSpace = if (mainAxisMax == Int.MAX_VALUE) {
                        Int.MAX_VALUE
                    } else {
                        (mainAxisMax - fixedSpace).coerceAtLeast(0L).toInt()
                    }
                    // The minimum is 0 on both axes, so a child may be smaller than the layout;
                    // its cross axis is bounded by the parent's cross maximum.
                    placeable = child.measure(
                        RowColumnImplKt.toBoxConstraints(
                            Constraints(0, availableSpace, 0, mainAxisConstraints.maxHeight),
                            orientation
                        )
                    )
                }
                val mainSize = if (layoutOrientation == LayoutOrientation.Horizontal) placeable.width else placeable.height
                val crossSize = if (layoutOrientation == LayoutOrientation.Horizontal) placeable.height else placeable.width
                // The spacing after a child shrinks to whatever main-axis room is left: with
                // maximum 100, spacing 8 and children 40 and 50 wide, the first gets 8 (fixedSpace
                // 48) and the second only 2 (100 - 48 - 50), so fixedSpace ends at 100.
                val remaining = (mainAxisMax - fixedSpace - mainSize).coerceAtLeast(0L)
                spaceAfterLastNoWeight = min(arrangementSpacingPx.toInt(), remaining.toInt())
                fixedSpace = mainSize + spaceAfterLastNoWeight + fixedSpace
                crossAxisSpace = max(crossAxisSpace, crossSize)
                measuredPlaceables[index] = placeable
            }
        }

        val weightedSpace: Int
        // With no weighted child, the trailing spacing of the last unweighted child is dropped; in
        // the example above fixedSpace goes from 100 to 98.
        if (weightChildrenCount == 0) {
            fixedSpace -= spaceAfterLastNoWeight
            weightedSpace = 0
        } else {
            // Weighted children fill up to the main-axis maximum when it is bounded; on an
            // unbounded axis they can only share the main-axis minimum.
            val targetSpace = if (totalWeight > 0f && mainAxisConstraints.maxWidth != Int.MAX_VALUE) {
                mainAxisConstraints.maxWidth
            } else {
                mainAxisConstraints.minWidth
            }
            // Spacing between weighted children is one less than their count; the spacing around
            // unweighted children is already in fixedSpace.
            val arrangementSpacingTotal = (weightChildrenCount - 1) * arrangementSpacingPx
            val remainingToTarget = (targetSpace - fixedSpace - arrangementSpacingTotal).coerceAtLeast(0L)
            // Pixels per unit of weight: with 100 px left and three children of weight 1 it is
            // 33.33.
            val weightUnitSpace = if (totalWeight > 0f) remainingToTarget / totalWeight else 0f
            // This loop only works out how many pixels rounding loses or gains; unweighted
            // children add 0, and three children rounding to 33 each leave a remainder of 1.
            var remainder = remainingToTarget
            for (index in 0 until size) {
                val itemWeight = RowColumnImplKt.getWeight(childData[index])
                val weightedSize = weightUnitSpace * itemWeight
                // roundToInt throws IllegalArgumentException for NaN, and the rethrow keeps the
                // original as its cause while putting every intermediate value into the message.
                try {
                    remainder -= weightedSize.roundToInt()
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException(
                        "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax " +
                            "${mainAxisConstraints.maxWidth}mainAxisMin ${mainAxisConstraints.minWidth}targetSpace ${targetSpace}arrangementSpacingPx " +
                            "${arrangementSpacingPx}weightChildrenCount ${weightChildrenCount}fixedSpace ${fixedSpace}arrangementSpacingTotal " +
                            "${arrangementSpacingTotal}remainingToTarget ${remainingToTarget}totalWeight ${totalWeight}weightUnitSpace ${weightUnitSpace}" +
                            "itemWeight ${itemWeight}weightedSize ${weightedSize}"
                    ).initCause(e)
                }
            }

            // Second pass: measure weighted children, spreading the rounding remainder one pixel at a time.
            var weightedSpaceSum = 0
            for (index in 0 until size) {
                // Only weighted children still have null slots; the check enforces that the first
                // pass measured every other child.
                if (measuredPlaceables[index] == null) {
                    val child = children[index]
                    val data = childData[index]
                    val weight = RowColumnImplKt.getWeight(data)
                    check(weight > 0f) { "All weights <= 0 should have placeables" }
                    // remainder.sign is 1, 0 or -1, so weighted children take one pixel of the
                    // remainder each, in order, until it is used up; in the example the first
                    // child gets 34 and the other two 33, for a total of 100.
                    val remainderUnit = remainder.sign
                    remainder -= remainderUnit
                    val weightedSize = weightUnitSpace * weight
                    // A negative remainder pixel can push a size below 0, so it is clamped to 0.
                    val childMainAxisSize = max(0, weightedSize.roundToInt() + remainderUnit)
                    val childConstraints = try {
                        // A child without data fills by default: a filling child gets its exact
                        // weighted size as the minimum, a non-filling one may take anything from 0
                        // up to that size, and an Int.MAX_VALUE size is never used as a minimum.
                        val fill = data?.fill ?: true
                        RowColumnImplKt.toBoxConstraints(
                            Constraints(
                                if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                                childMainAxisSize,
                                0,
                                mainAxisConstraints.maxHeight
                            ),
                            orientation
                        )
                    } catch (e: IllegalArgumentException) {
                        // The same error enrichment as above, for a failure while building the
                        // child's constraints.
                        throw IllegalArgumentException(
                            "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax " +
                                "${mainAxisConstraints.maxWidth}mainAxisMin ${mainAxisConstraints.minWidth}targetSpace ${targetSpace}" +
                                "arrangementSpacingPx ${arrangementSpacingPx}weightChildrenCount ${weightChildrenCount}fixedSpace ${fixedSpace}" +
                                "arrangementSpacingTotal ${arrangementSpacingTotal}remainingToTarget ${remainingToTarget}totalWeight ${totalWeight}" +
                                "weightUnitSpace ${weightUnitSpace}weight ${weight}weightedSize ${weightedSize}remainderUnit " +
                                "${remainderUnit}childMainAxisSize ${childMainAxisSize}"
                        ).initCause(e)
                    }
                    val placeable = child.measure(childConstraints)
                    val mainSize = if (layoutOrientation == LayoutOrientation.Horizontal) placeable.width else placeable.height
                    val crossSize = if (layoutOrientation == LayoutOrientation.Horizontal) placeable.height else placeable.width
                    weightedSpaceSum = mainSize + weightedSpaceSum
                    crossAxisSpace = max(crossAxisSpace, crossSize)
                    measuredPlaceables[index] = placeable
                }
            }
            // Weighted space is the children's measured main sizes plus the spacing between them,
            // clamped so it never exceeds what fixedSpace leaves of the maximum.
            weightedSpace = (weightedSpaceSum + arrangementSpacingTotal)
                .coerceIn(0L, mainAxisConstraints.maxWidth - fixedSpace)
                .toInt()
        }

        // The main-axis size is at least the main-axis minimum, even when the children need less.
        val mainAxisLayoutSize = max((fixedSpace + weightedSpace).coerceAtLeast(0L).toInt(), mainAxisConstraints.minWidth)
        // With SizeMode.Expand and a bounded cross axis, the layout takes the full cross maximum;
        // otherwise it wraps the largest child cross size, but never goes below the cross minimum.
        val crossAxisLayoutSize = if (mainAxisConstraints.maxHeight != Int.MAX_VALUE && helper.crossAxisSize == SizeMode.Expand) {
            mainAxisConstraints.maxHeight
        } else {
            max(crossAxisSpace, max(mainAxisConstraints.minHeight, 0))
        }
        // endIndex equals the child count, so both arrays hold one entry per child; the !! relies
        // on both passes having filled every slot.
        val mainAxisPositions = IntArray(endIndex) { 0 }
        val childrenMainAxisSize = IntArray(endIndex) { index ->
            val placeable = measuredPlaceables[index + 0]!!
            if (layoutOrientation == LayoutOrientation.Horizontal) placeable.width else placeable.height
        }
        // Columns use the vertical arrangement and rows the horizontal one, which also receives
        // the layout direction; a missing arrangement for the current orientation fails in
        // requireNotNull.
        if (orientation == LayoutOrientation.Vertical) {
            val arrangement = requireNotNull(helper.verticalArrangement) { "null verticalArrangement in Column" }
            with(arrangement) {
                arrange(mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
            }
        } else {
            val arrangement = requireNotNull(helper.horizontalArrangement) { "null horizontalArrangement in Row" }
            with(arrangement) {
                arrange(mainAxisLayoutSize, childrenMainAxisSize, layoutDirection, mainAxisPositions)
            }
        }
        // Carries the cross size, main size, child count and positions on to placeHelper.
        val measureResult = RowColumnMeasureResult(crossAxisLayoutSize, mainAxisLayoutSize, size, mainAxisPositions)
        // Main and cross sizes are mapped back to width and height for the final layout.
        val layoutWidth = if (orientation == LayoutOrientation.Horizontal) mainAxisLayoutSize else crossAxisLayoutSize
        val layoutHeight = if (orientation == LayoutOrientation.Horizontal) crossAxisLayoutSize else mainAxisLayoutSize
        // Placement runs later in the layout's placement block, which hands the placement scope,
        // the result and this measure scope to the helper.
        return layout(layoutWidth, layoutHeight, emptyMap()) {
            helper.placeHelper(this, measureResult, this@measure)
        }
    }
}
