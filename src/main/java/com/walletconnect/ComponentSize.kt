/*
 * Holds a width and a height dimension with value equality, and a default size that uses the
 * default dimension for both.
 */
package com.walletconnect

class ComponentSize(val width: Dimension, val height: Dimension) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentSize) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * If width hashes to 3 and height to 5, the result is 3*31+5 = 98.
     */
    override fun hashCode(): Int = width.hashCode() * 31 + height.hashCode()

    override fun toString(): String =
        "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val DEFAULT = ComponentSize(DefaultDimension, DefaultDimension)
    }
}
