/*
 * Remembers the last value and reports, by equals, whether an update changed it.
 */
package com.walletconnect

class ChangeTracker {
    var value: Any? = null
    fun update(newValue: Any?): Boolean {
        var changed = false
        if (value != newValue) {
            value = newValue
            changed = true
        }
        return changed
    }
}
