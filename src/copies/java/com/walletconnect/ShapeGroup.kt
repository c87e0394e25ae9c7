/*
 * Value holder for one shape group: a label, start and end coordinates, scale, rotation, a
 * keyframe list and a child list. equals and hashCode use all ten properties, so two groups built
 * from equal values behave as equal keys in hash-based collections. Iterating a group yields
 * whatever ShapeGroupIterator produces for it.
 */
package com.walletconnect

internal class ShapeGroup(
    val label: String,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val keyframes: List<*>,
    val children: List<*>
) : ShapeNode(), Iterable<Any> {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ShapeGroup) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        // Floats compare by IEEE value, so 0.0f equals -0.0f, and a NaN in any float field makes
        // two distinct instances unequal.
        if (this.startX != other.startX) {
            return false
        }
        if (this.startY != other.startY) {
            return false
        }
        if (this.endX != other.endX) {
            return false
        }
        if (this.endY != other.endY) {
            return false
        }
        if (this.scaleX != other.scaleX) {
            return false
        }
        if (this.scaleY != other.scaleY) {
            return false
        }
        if (this.rotation != other.rotation) {
            return false
        }
        // Both lists use List equality, so the result depends on element order and on each
        // element's equals.
        if (this.keyframes != other.keyframes) {
            return false
        }
        if (this.children != other.children) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the inside out. label.hashCode() * 31 seeds the chain. Each
        // FloatHashing.combine call adds the next float, from startX to rotation, with 31 as its
        // last argument. HashCombiner.combineList then folds in keyframes, and children.hashCode()
        // is added to the result.
        return this.children.hashCode() + HashCombiner.combineList(
            this.keyframes,
            FloatHashing.combine(
                this.rotation,
                FloatHashing.combine(
                    this.scaleY,
                    FloatHashing.combine(
                        this.scaleX,
                        FloatHashing.combine(
                            this.endY,
                            FloatHashing.combine(
                                this.endX,
                                FloatHashing.combine(
                                    this.startY,
                                    FloatHashing.combine(
                                        this.startX,
                                        this.label.hashCode() * 31,
                                        31
                                    ), 31
                                ), 31
                            ), 31
                        ), 31
                    ), 31
                ),
                31
            ),
            31
        )
    }

    override fun iterator(): Iterator<Any> {
        return ShapeGroupIterator(this)
    }
}
