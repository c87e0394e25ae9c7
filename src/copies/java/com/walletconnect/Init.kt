/*
 * Event carrying a core client; equality, hashing and text depend only on that core.
 */
package com.walletconnect

import com.walletconnect.android.CoreClient
import com.walletconnect.android.CoreInterface

class Init(core: CoreClient) : Event() {
    @JvmField
    val core: CoreInterface = core

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Init) {
            return false
        }
        // Two Init events with equal cores compare equal.
        return this.core == other.core
    }

    override fun hashCode(): Int {
        return this.core.hashCode()
    }

    override fun toString(): String {
        return "Init(core=" + this.core + ")"
    }
}
