/*
 * Holds a drawable with a measured flag and compares by value: equal when both fields are equal,
 * with a hash built from the same two fields.
 */
package com.walletconnect

import android.graphics.drawable.Drawable

class DrawableFlag(val drawable: Drawable, val hasMeasured: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DrawableFlag) {
            return false
        }
        return drawable == other.drawable && hasMeasured == other.hasMeasured
    }

    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + hasMeasured.hashCode()
    }
}
