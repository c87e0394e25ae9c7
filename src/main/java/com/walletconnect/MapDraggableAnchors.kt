/*
 * Maps anchor keys to float positions and answers distance-based lookups over them. Both
 * nearest-anchor searches return null for an empty map, and positionOf gives NaN for unknown keys.
 * Equality and hashing depend only on the map.
 */
package com.walletconnect

import kotlin.math.abs

internal class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {

    fun closestAnchor(position: Float): T? {
        return anchors.minByOrNull { abs(position - it.value) }?.key
    }

    fun closestAnchorInDirection(position: Float, left: Boolean): T? {
        return anchors.minByOrNull { (_, pos) ->
            val localDist = if (left) {
                pos - position
            } else {
                position - pos
            }
            // Anchors on the excluded side score infinity. For position 10 with left true, an
            // anchor at 5 scores infinity and one at 20 scores 10, so 20 wins; if all anchors
            // score infinity, the first in map order is returned.
            if (localDist < 0) Float.POSITIVE_INFINITY else localDist
        }?.key
    }

    operator fun contains(offset: T): Boolean {
        return anchors.containsKey(offset)
    }

    fun positionOf(anchor: T): Float {
        return anchors[anchor] ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        if (anchors != other.anchors) return false
        return true
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }
}
