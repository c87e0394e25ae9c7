/*
 * Wraps a nullable Float with AnimationCurves.DEFAULT and compares by value and state; a null
 * value hashes as 0.
 */
package com.walletconnect

class FloatValue : ValueHolder<Float> {
    constructor(input: Float?) : super(input, AnimationCurves.DEFAULT)

    override fun equals(other: Any?): Boolean {
        return if (other is FloatValue) {
            other.value == value && other.state == state
        } else false
    }

    override fun hashCode(): Int =
        31 * (value?.hashCode() ?: 0) + state.hashCode()
}
