/*
 * Lays out its children stacked at the same origin and sizes itself to the largest child width and
 * the largest child height, which may come from different children. Children whose parent data is
 * WeightData with fill set are measured in a first pass and the rest in a second, all with the
 * same incoming constraints. Each measure pass writes the resulting size into the holder's
 * amountState, and every intrinsic query reports the largest value among the children.
 */
package com.walletconnect

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastMaxOfOrNull

/**
 * Receives the measured size on every measure pass, so a reader of amountState sees the size most
 * recently computed here.
 */
class MaxIntrinsicMeasurePolicy(
    private val stateHolder: WalletStateHolder
) : MeasurePolicy {

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        return maxIntrinsic(measurables) {
            it.maxIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return maxIntrinsic(measurables) {
            it.maxIntrinsicHeight(width)
        }
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Indexed like measurables so each child keeps its slot; a null slot after the first pass
        // marks a child still to be measured, so each child is measured exactly once.
        val placeables = arrayOfNulls<Placeable>(measurables.size)

        // Measure elements flagged in their parent data first
        measurables.forEachIndexed { index, measurable ->
            val data = measurable.parentData as? WeightData
            if (data?.fill == true) {
                placeables[index] = measurables[index].measure(constraints)
            }
        }

        // Measure the remaining elements
        measurables.forEachIndexed { index, measurable ->
            if (placeables[index] == null) {
                placeables[index] = measurables[index].measure(constraints)
            }
        }

        // Calculate max width and height
        fun maxWidth(): Placeable? {
            var p: Placeable? = null
            var maxWidth = 0
            for (i in placeables.indices) {
                val placeable = placeables[i]
                val width = placeable?.width ?: 0
                // The strict comparison keeps the first child on ties, and if every size is zero p
                // stays null, so the layout width falls back to 0.
                if (maxWidth < width) {
                    p = placeable
                    maxWidth = width
                }
            }
            return p
        }
        fun maxHeight(): Placeable? {
            var p: Placeable? = null
            var maxHeight = 0
            for (i in placeables.indices) {
                val placeable = placeables[i]
                val height = placeable?.height ?: 0
                if (maxHeight < height) {
                    p = placeable
                    maxHeight = height
                }
            }
            return p
        }

        // Width and height are chosen independently: children of 100x40 and 60x80 give a 100x80
        // layout.
        val width = maxWidth()?.width ?: 0
        val height = maxHeight()?.height ?: 0

        stateHolder.amountState.value = IntSize(width, height)

        // Placeables are required to be placed in layout
        return layout(width, height, emptyMap()) {
            // Every child is placed at (0, 0), so later children are drawn over earlier ones.
            placeables.forEach { placeable ->
                placeable?.place(0, 0)
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Minimum intrinsics also take the largest child value, since all the stacked children
        // share one box.
        return maxIntrinsic(measurables) {
            it.minIntrinsicWidth(height)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        return maxIntrinsic(measurables) {
            it.minIntrinsicHeight(width)
        }
    }

    private inline fun maxIntrinsic(
        list: List<IntrinsicMeasurable>,
        measure: (IntrinsicMeasurable) -> Int
    ): Int {
        // An empty child list yields 0 instead of null.
        return list.fastMaxOfOrNull(measure) ?: 0
    }
}
