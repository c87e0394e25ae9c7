/*
 * Draws an effect for one item and borrows an l0a view for it from a pool in one k0a container
 * inside parentView; d claims a view, h draws the effect and then that view, and a and b give the
 * view back through recycle.
 */
package com.walletconnect

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope

class AnimatedContentItem(
    val enabled: Boolean,
    val radius: Float,
    val colorState: ss7,
    val contentColorState: ss7,
    val parentView: ViewGroup
) : m0a(enabled, contentColorState), cs9 {

    var host: k0a? = null
    /**
     * Holds the view claimed in d until recycle or a displacing item clears it; h and f skip it
     * while null.
     */
    val currentItem: ki8 = ew5.U(null)
    val visibleState: ki8 = ew5.U(true)
    /**
     * Starts at p6b.b and is refreshed by each h, so a d call before the first draw passes p6b.b.
     */
    var size: Long = p6b.b
    var index = -1

    val onRecycle = xp5(9, this)

    override fun a() {
        recycle()
    }

    override fun b() {
        recycle()
    }

    override fun c() {
        // No-op
    }

    override fun d(interaction: l39, scope: CoroutineScope) {
        // Reuse a container already attached to the parent view, or attach a new one.
        val container = host ?: run {
            // Adopts the first existing k0a child, so every item on one parentView shares one
            // container.
            for (i in 0 until parentView.childCount) {
                val child = parentView.getChildAt(i)
                if (child is k0a) {
                    host = child
                    break
                }
            }

            if (host == null) {
                host = k0a(parentView.context).also {
                    parentView.addView(it)
                }
            }

            host!!
        }

        // Claims a view in this order: the one already mapped to this item, a recycled one from
        // container.s, a new one while slot H is past the end of container.e, else the view at
        // slot H taken from its current owner.
        val item =
            container.B.e[this] ?: (container.s.removeFirstOrNull() ?: run {
                val view = if (container.H > container.e.lastIndex) {
                    l0a(container.context).also {
                        container.addView(it)
                        container.e.add(it)
                    }
                } else {
                    // Take over the view at the current slot from its previous owner.
                    container.e[container.H].also { view ->
                        container.B.s[view]?.also { owner ->
                            owner.currentItem.value = null
                            container.B.p(owner)
                            view.c()
                        }
                    }
                }
                // H cycles from 0 to d - 1; with d = 2 and no views, two calls create two views
                // and the third takes slot 0 back from its owner.
                if (container.H < container.d - 1) container.H++ else container.H = 0
                view
            }).also {
                container.B.e[this] = it
                container.B.s[it] = this
            }

        item.b(
            interaction,
            enabled,
            size,
            index,
            colorState.value as a92,
            (contentColorState.value as a0a).d,
            onRecycle
        )
        currentItem.value = item
    }

    override fun f(interaction: l39) {
        (currentItem.value as l0a?)?.d()
    }

    fun recycle() {
        val container = host ?: return
        currentItem.value = null

        val view = container.B.e[this] ?: return
        view.c()
        container.B.p(this)
        container.s.add(view)
    }

    override fun h(drawScope: sl2) {
        val scope = drawScope as lk6
        size = scope.g()
        val currentRadius = radius
        // With a NaN radius the index comes from j0a.a on the current size through fi5.X,
        // otherwise from scope.a0(radius).
        index =
            if (currentRadius.isNaN()) fi5.X(j0a.a(scope, enabled, scope.g())) else scope.a0(currentRadius)

        val color = colorState.value as a92
        val alpha = (contentColorState.value as a0a).d

        scope.b()
        e(scope, currentRadius, color)

        val canvas = scope.d.e.a()
        visibleState.value
        (currentItem.value as l0a?)?.let { value ->
            value.e(scope.g(), index, color, alpha)
            value.draw(rq.a(canvas))
        }
    }
}
