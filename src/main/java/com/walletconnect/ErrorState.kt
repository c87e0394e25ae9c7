/*
 * Result variant carrying an error message, printed as Error(errorMessage=...).
 */
package com.walletconnect

data class ErrorState(val errorMessage: String) : OperationResult() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
