/*
 * Measures a box's children and sizes the box to its constraints' hk2.j and hk2.i values or the
 * largest child, whichever is bigger. Children flagged through lv0.I0 are measured last, at the
 * box's final size, and rv0 or sv0 then positions them.
 */
package com.walletconnect

import kotlin.math.max

data class BoxMeasurePolicy(
    val alignment: yl,
    val propagateMinConstraints: Boolean
) : jd7 {
    override fun c(
        measureScope: ld7,
        list: List<fd7>,
        constraints: Long
    ): kd7 {
        if (list.isEmpty()) {
            return measureScope.s(
                hk2.j(constraints),
                hk2.i(constraints),
                et3.d,
                bnc.Q0
            )
        }
        // When propagateMinConstraints is false, children are measured with hk2.a's copy of the
        // constraints rather than the box's own.
        val childConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            hk2.a(constraints, 0, 0, 0, 0, 10)
        }
        if (list.size == 1) {
            val measurable = list[0]
            val boxChildDataNode = measurable.A() as? lv0
            val matchesParentSize: Boolean = boxChildDataNode?.I0 ?: false
            val placeable: qy8
            val boxWidth: Int
            val boxHeight: Int
            // A child that matches parent size does not affect the box size; it is measured with
            // qn5.K at the box's own size.
            if (!matchesParentSize) {
                placeable = measurable.w(childConstraints)
                boxWidth = max(hk2.j(constraints), placeable.d)
                boxHeight = max(hk2.i(constraints), placeable.e)
            } else {
                boxWidth = hk2.j(constraints)
                boxHeight = hk2.i(constraints)
                placeable = measurable.w(qn5.K(
                    boxWidth, boxHeight
                ))
            }

            return measureScope.s(
                boxWidth, boxHeight, et3.d,
                rv0(placeable, measurable, measureScope, boxWidth, boxHeight, this)
            )
        }
        val placeables = arrayOfNulls<qy8>(list.size)
        // Mutable holders let the fold grow the size; sv0 reads the final values when placing.
        val boxWidth = xn9()
        boxWidth.d = hk2.j(constraints)
        val boxHeight = xn9()
        boxHeight.d = hk2.i(constraints)
        // First measure non match parent size children to get the size of the Box.
        val hasMatchParentSizeChildren = (0..list.lastIndex).fold(false) { found, index ->
            val measurable = list[index]
            val boxChildDataNode = measurable.A() as? lv0
            val matchesParentSize: Boolean = boxChildDataNode?.I0 ?: false
            if (!matchesParentSize) {
                val placeable = measurable.w(childConstraints)
                placeables[index] = placeable
                boxWidth.d = max(boxWidth.d, placeable.d)
                boxHeight.d = max(boxHeight.d, placeable.e)
                found
            } else {
                true
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeChildren) {
            // A dimension of Int.MAX_VALUE gets a lower bound of 0; otherwise both bounds equal
            // the box size, as in vge.b(40, 40, 30, 30).
            val parentConstraints = vge.b(
                if (boxWidth.d != Int.MAX_VALUE) boxWidth.d else 0,
                boxWidth.d,
                if (boxHeight.d != Int.MAX_VALUE) boxHeight.d else 0,
                boxHeight.d
            )
            (0..list.lastIndex).forEach { index ->
                val measurable = list[index]
                val boxChildDataNode = measurable.A() as? lv0
                val matchesParentSize: Boolean = boxChildDataNode?.I0 ?: false
                if (matchesParentSize) {
                    placeables[index] = measurable.w(parentConstraints)
                }
            }
        }
        // Position the children.
        return measureScope.s(
            boxWidth.d,
            boxHeight.d,
            et3.d,
            sv0(placeables, list, measureScope, boxWidth, boxHeight, this, 0)
        )
    }
}
