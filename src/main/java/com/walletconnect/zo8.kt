/*
 * Error with a fixed code of 5000 that prints as UserRejected(message=…).
 */
package com.walletconnect

data class zo8(override val message: String) : dp8() {
    override val code: Int = 5000

    override fun toString(): String = "UserRejected(message=$message)"
}
