/*
 * Keeps the animated offsets of a node's states in step with a measured item. resetPosition looks
 * up the item's NodeLayout by key and moves each state to the item's offset, animating the change
 * when there was a previous offset. applyOffset sets each state's offset to the item's offset
 * shifted along its main axis. Offsets are packed longs, with x in the upper 32 bits and y read
 * through BitUtils.y.
 */
package com.walletconnect

class NodeOffsetTracker {

    val items: ArrayList<Any?> = ArrayList()
    val events: ArrayList<Any?> = ArrayList()
    val trail: ArrayList<Any?> = ArrayList()
    val history: ArrayList<Any?> = ArrayList()
    val activeSet: WrappedSet = WrappedSet(6)
    val lookupTable: ScatterObjectSet = ScatterObjectSet(6)
    var handler: ItemProvider = BalanceRepository2.DEFAULT
    var counter: Int = 0

    fun resetPosition(it: MeasuredItem) {
        // The item's key must already be in lookupTable and map to a NodeLayout; otherwise the !!
        // or the cast throws.
        val layoutee = lookupTable.get(it.key)!! as NodeLayout
        layoutee.states.forEach { n ->
            if (n != null) {
                val offset = it.offset
                val previous = n.rawOffset
                // No animation for a state's first offset (NOT_SET) or an unchanged one; a state
                // at (10,20) moving to (10,50) animates a delta of (0,30).
                if (!BitUtils.areEqual(previous, NodeState.NOT_SET) && !BitUtils.areEqual(previous, offset)) {
                    n.animateDelta(UiHelpers.pack(
                        (offset shr 32).toInt() - (previous shr 32).toInt(),
                        BitUtils.y(offset) - BitUtils.y(previous),
                    ))
                }
                // Stored even when nothing animated, so the next call measures from this offset.
                n.rawOffset = offset
            }
        }
    }

    companion object {
        @JvmStatic
        fun applyOffset(it: MeasuredItem, offset: Int, layoutee: NodeLayout) {
            val itemOffset = it.offset
            val axisFlag = if (it.isVertical) 1 else 2
            // Only the main axis moves: a vertical item gets (0, offset) and a horizontal one
            // (offset, 0).
            val x = if (it.isVertical) 0 else offset
            val y = if (it.isVertical) offset else 0
            val base = BitUtils.withOffset(itemOffset, x, y, axisFlag)
            layoutee.states.forEach { old ->
                if (old != null) {
                    val currentOffset = it.offset
                    val delta = UiHelpers.pack(
                        (currentOffset shr 32).toInt() - (itemOffset shr 32).toInt(),
                        BitUtils.y(currentOffset) - BitUtils.y(itemOffset),
                    )
                    // x and y are added separately, so a carry from y cannot spill into the packed
                    // x half.
                    old.rawOffset = UiHelpers.pack(
                        (base shr 32).toInt() + (delta shr 32).toInt(),
                        BitUtils.y(base) + BitUtils.y(delta),
                    )
                }
            }
        }
    }
}
