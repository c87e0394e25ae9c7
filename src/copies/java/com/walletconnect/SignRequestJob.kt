/*
 * Checks that signEngine is set, throwing UninitializedPropertyAccessException when it is not, and
 * wraps any exception caught in the block as a SignError passed to onError.
 */
package com.walletconnect

import com.walletconnect.sign.client.SignProtocol

suspend inline fun SignProtocol.signRequest(
    noinline onError: SignError.() -> Unit,
    noinline onResult: Any.() -> Unit
) {
    try {
        signEngine ?: throw UninitializedPropertyAccessException("signEngine")
        // Always fails; the failure is reported through onError
        throw NullPointerException()
    } catch (e: Exception) {
        onError(SignError(e))
    }

}
