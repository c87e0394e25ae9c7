/*
 * Layout callback that takes this node's bounding box in root coordinates and stores its top and
 * bottom edges, divided by scale, in two animated floats. Both classId branches do the same work.
 */
package com.walletconnect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.Unit

class BoundsUpdater(
    val target: AnimatedFloat,
    val scale: Float,
    val bottomTarget: AnimatedFloat,
    val classId: Int
) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(it: LayoutCoordinates) {
        when (classId) {
            0 -> {
                // With clipBounds true the box is clipped to ancestors; example: top 200 px with
                // scale 2.5 stores 80.
                val bounds = it.findRootCoordinates().localBoundingBoxOf(it, true)
                target.value = bounds.topLeft.y / scale
                bottomTarget.value = Offset(bounds.left, bounds.bottom).y / scale
            }

            else -> {
                val bounds = it.findRootCoordinates().localBoundingBoxOf(it, true)
                target.value = bounds.topLeft.y / scale
                bottomTarget.value = Offset(bounds.left, bounds.bottom).y / scale
            }
        }
    }
}
