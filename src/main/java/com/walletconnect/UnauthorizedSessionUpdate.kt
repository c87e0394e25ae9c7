/*
 * Describes an unauthorized namespace update error with code 3003, whose message is built from
 * sequence, which defaults to SESSION.
 */
package com.walletconnect

data class UnauthorizedSessionUpdate(
    val sequence: String = "SESSION"
) : BaseNodeElement() {
    override val message = "Unauthorized update $sequence namespace request"
    override val code = 3003

    override fun toString(): String = "UpdateRequest(sequence=$sequence)"
}
