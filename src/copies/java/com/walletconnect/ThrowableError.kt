/*
 * Data class holding a Throwable; equality follows the wrapped throwable.
 */
package com.walletconnect

data class ThrowableError(val throwable: Throwable) : BooleanSink() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
