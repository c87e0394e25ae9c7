/*
 * An error with code 1001 whose message prefixes reason; toString prints it under the label
 * Method.
 */
package com.walletconnect

data class InvalidSessionRequestException(val reason: String) : BaseNodeElement() {
    override val message: String
        get() = "Invalid session request: $reason"
    override val code: Int
        get() = 1_001

    override fun toString(): String = "Method(reason=$reason)"
}
