/*
 * A navigation destination that adds a class name read from XML attributes to its parent's data
 * and to its equality check.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet

class ic3(fragmentNavigator: jw7) : mv7(fragmentNavigator),
    br4 {

    var Z: String? = null

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ic3) {
            return false
        }

        return super.equals(other) && Z == other.Z
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (Z?.hashCode() ?: 0)

        return result
    }

    override fun s(context: Context, attrs: AttributeSet) {
        super.s(context, attrs)
        val array = context.resources.obtainAttributes(attrs, kd9.a)
        val className = array.getString(0)
        // A missing attribute keeps the previous name. The array is recycled after the read, as
        // TypedArray requires.
        if (className != null) {
            Z = className
        }
        array.recycle()
    }
}
