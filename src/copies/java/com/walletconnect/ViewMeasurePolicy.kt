/*
 * Measures a wrapped Android view group for a Compose layout. In its other kind it only passes a
 * layout direction on and reports zero size. For kind 0, the main measure call c and the four size
 * queries a, b, d and e all run the view's own measure pass, so each updates its measured size as
 * a side effect.
 */
package com.walletconnect

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.b
import androidx.compose.ui.unit.LayoutDirection

// kind 0 measures the wrapped view group; any other kind only passes the layout direction on.
class ViewMeasurePolicy(val container: ViewGroup, val coordinator: Any?, val kind: Int) : jd7 {
    override fun c(ld: ld7, n: List<*>, j: Long): kd7 = when (kind) {
        0 -> {
            val c = container as ComposeViewGroup
            val width: Int
            val height: Int
            val block: g15
            // With no child, the size comes from hk2.j and hk2.i of the constraints, and
            // NO_CHILD_PLACEMENT is used.
            if (c.childCount == 0) {
                width = hk2.j(j)
                height = hk2.i(j)
                block = PlacementBlocks.NO_CHILD_PLACEMENT
            } else {
                // Non-zero hk2.j and hk2.i values become the first child's minimum width and
                // height before measuring.
                if (hk2.j(j) != 0) {
                    c.getChildAt(0).minimumWidth = hk2.j(j)
                }
                if (hk2.i(j) != 0) {
                    c.getChildAt(0).minimumHeight = hk2.i(j)
                }
                // Each spec is built from a pair of constraint values and the matching layout
                // param dimension.
                c.measure(
                    ComposeViewGroup.obtainMeasureSpec(c, hk2.j(j), hk2.h(j), c.layoutParams.width),
                    ComposeViewGroup.obtainMeasureSpec(c, hk2.i(j), hk2.g(j), c.layoutParams.height)
                )
                width = c.measuredWidth
                height = c.measuredHeight
                block = AndroidViewAttachment(c, coordinator as b, 1)
            }

            ld.s(width, height, emptyMap(), block)
        }

        else -> {
            (container as ParentLayoutDirectionOwner).setParentLayoutDirection(coordinator as LayoutDirection)

            ld.s(0, 0, emptyMap(), PlacementBlocks.ZERO_SIZE_PLACEMENT)
        }
    }

    override fun a(c: ChatEventKind?, n: List<*>, j: Int): Int = when (kind) {
        0 -> measureWidth(j)
        else -> StringBuilderUtils.minIntrinsicWidth(this, c, n, j)
    }

    override fun b(c: ChatEventKind?, n: List<*>, j: Int): Int = when (kind) {
        0 -> measureHeight(j)
        else -> StringBuilderUtils.minIntrinsicHeight(this, c, n, j)
    }

    override fun e(c: ChatEventKind?, n: List<*>, j: Int): Int = when (kind) {
        0 -> measureWidth(j)
        else -> StringBuilderUtils.maxIntrinsicWidth(this, c, n, j)
    }

    override fun d(c: ChatEventKind?, n: List<*>, j: Int): Int = when (kind) {
        0 -> measureHeight(j)
        else -> StringBuilderUtils.maxIntrinsicHeight(this, c, n, j)
    }

    fun measureHeight(j: Int): Int {
        val v = container as ComposeViewGroup
        // Mode 0 is MeasureSpec.UNSPECIFIED, so the height is unbounded while the width spec is
        // built from j.
        container.measure(
            ComposeViewGroup.obtainMeasureSpec(v, 0, j, container.layoutParams.width),
            View.MeasureSpec.makeMeasureSpec(0, 0)
        )

        return v.measuredHeight
    }

    fun measureWidth(j: Int): Int {
        val v = container as ComposeViewGroup
        // Mirrors measureHeight: the width is left unspecified and the height spec is built from
        // j.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            ComposeViewGroup.obtainMeasureSpec(v, 0, j, container.layoutParams.height)
        )

        return v.measuredWidth
    }
}
