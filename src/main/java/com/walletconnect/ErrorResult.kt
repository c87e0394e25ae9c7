/*
 * Failure result holding a throwable, printed as Error(throwable=...).
 */
package com.walletconnect

data class ErrorResult(val throwable: Throwable) : SealedResult<Nothing>() {
    override fun toString(): String = "Error(throwable=$throwable)"
}
