/*
 * Adapts either a LayoutInflater.Factory2 or a plain Factory to a single onCreateView call,
 * recording which one in mode.
 */
package com.walletconnect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

open class FactoryWrapper : ViewFactory {
    // 0 wraps a Factory2, 1 wraps a plain Factory.
    val mode: Int
    val factory: LayoutInflater.Factory

    constructor(factory2: LayoutInflater.Factory2) {
        mode = 0
        factory = factory2
    }

    constructor(factory: LayoutInflater.Factory) {
        mode = 1
        this.factory = factory
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        // attrs is asserted non-null in both branches, so a null attrs throws
        // NullPointerException; in mode 1 the parent view is not passed on.
        return when (mode) {
            0 -> (factory as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs!!)
            else -> factory.onCreateView(name, context, attrs!!)
        }
    }
}
