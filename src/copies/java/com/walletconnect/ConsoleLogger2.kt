/*
 * A Logger that prints to standard output, where error and log behave the same.
 */
package com.walletconnect

import com.walletconnect.foundation.util.Logger

class ConsoleLogger2 : Logger {
    override fun error(e: Throwable?) {
        // A null throwable makes both branches null, so !! throws instead of printing.
        println((e?.let {
            it.describe()
        } ?: e?.message)!!)
    }

    override fun error(s: String) {
        println(s)
    }

    override fun log(e: Throwable?) {
        println((e?.let {
            it.describe()
        } ?: e?.message)!!)
    }

    override fun log(s: String) {
        println(s)
    }
}
