/*
 * A request result built with false; the string constructor ignores its text.
 */
package com.walletconnect

class EmptyRequestResult() : RequestResult(false) {

    constructor(error: String) : this()

    companion object {
        @JvmField
        val EMPTY = EmptyRequestResult()
    }
}
