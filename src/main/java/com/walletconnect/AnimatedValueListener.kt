/*
 * Stores each TimedTransition's value into the scroll state's position, converting it to Float and
 * then truncating it to Int.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

class AnimatedValueListener(
    val state: ScrollableLayoutState,
    val kind: Int
) : Lambda<Unit>(1), Function1<TimedTransition, Unit> {

    override fun invoke(p1: TimedTransition) {
        when (kind) {
            0 -> {
                // For example, 3.7 becomes 3 and -2.5 becomes -2.
                state.position.value = (p1.value as Number).toFloat().toInt()
            }

            else -> {
                state.position.value = (p1.value as Number).toFloat().toInt()
            }
        }
    }
}
