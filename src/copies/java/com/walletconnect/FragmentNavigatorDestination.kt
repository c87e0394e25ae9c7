/*
 * Navigation destination that also records a class name read from layout attributes. Equality,
 * hashing and text form include that name alongside the base destination's fields. The name stays
 * null until onInflate finds a value for it.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet

class FragmentNavigatorDestination(fragmentNavigator: DestinationNavigator) :
    NavigationDestination(fragmentNavigator) {

    var className: String? = null

    override fun equals(other: Any?): Boolean {
        return other != null && other is FragmentNavigatorDestination &&
            super.equals(other) &&
            className == other.className
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Uses the usual 31-multiplier combine, and a null className contributes 0.
        result = 31 * result + (className?.hashCode() ?: 0)
        return result
    }

    override fun onInflate(context: Context, attrs: AttributeSet) {
        super.onInflate(context, attrs)
        context.resources.obtainAttributes(
            attrs,
            NavigatorStyleables.fragmentNavigator
        ).apply {
            // Reads attribute index 0 of the styleable; a missing value leaves className
            // unchanged.
            getString(0)?.let {
                className = it
            }
        }.recycle()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(super.toString())
        sb.append(" class=")
        className?.let { sb.append(className) }
            ?: sb.append("null")
        return sb.toString()
    }
}
