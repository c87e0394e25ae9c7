package com.walletconnect

suspend fun com.walletconnect.sign.client.e.initSignErrorCoroutine(
    onError: (SignError) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    // Always ends in onError, since both the failed read and the throw are caught; onSuccess is
    // never called.
    try {
        // reading the engine fails when it was never initialized
        signEngine
        throw NullPointerException()
    } catch (exception: Exception) {
        onError(SignError(exception))
    }
}
