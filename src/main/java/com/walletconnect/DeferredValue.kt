/*
 * Computes its value on the first read of value, using pkb.H as the not-yet-computed marker, then
 * drops the initializer reference. isInitialized and toString check the marker without running the
 * initializer.
 */
package com.walletconnect

import java.io.Serializable

class DeferredValue(initializer: e15) : gl6, Serializable {
    private var initializer: e15? =
        initializer

    private var _value: Any? =
        pkb.H

    override val value: Any?
        get() {
            if (_value === pkb.H) {
                val initializer = initializer!!

                _value = initializer.invoke()

                this.initializer = null
            }

            return _value
        }

    override fun isInitialized(): Boolean = _value !== pkb.H

    override fun toString(): String =
        if (_value !== pkb.H) value.toString() else "Lazy value not initialized yet."
}
