package com.walletconnect

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/**
 * Moves [sink] to the offset of [target] in the received anchors. Afterwards the value of [sink]
 * is set to the anchor lying at its current offset, or kept when there is none.
 */
class AnchorValueCollector(
    val target: Any?,
    val sink: AnchorSink,
    val context: DraggableContext,
) : FlowCollector<Map<Float, Any?>> {

    /**
     * Every emission of an anchor map goes through collectNearest, so a new map restarts the move
     * toward target.
     */
    override suspend fun emit(value: Map<Float, Any?>) = collectNearest(value)

    suspend fun collectNearest(anchors: Map<Float, Any?>) {
        try {
            // A target with no anchor throws IllegalArgumentException before any animation starts,
            // but the finally block still updates the value.
            val closestAnchor = requireNotNull(findAnchor(target, anchors)) {
                "The target value must have an associated anchor."
            }
            sink.animateTo(closestAnchor, context)
        } finally {
            // The offset may have moved during the suspension, so the value is looked up again
            // from the offset the sink ended at.
            val currentOffset = sink.state.floatValue()
            // Anchors within half a unit count as reached. For example, offset 99.7 matches anchor
            // 100f, while offset 99.4 matches nothing and keeps the current value.
            sink.updateValue(
                anchors
                    .filterKeys { distance -> abs(distance - currentOffset) < 0.5f }
                    .values
                    .firstOrNull() ?: sink.currentValue()
            )
        }
    }
}
