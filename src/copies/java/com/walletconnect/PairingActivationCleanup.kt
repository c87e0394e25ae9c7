/*
 * Runs three steps in order: activate with the session topic, then pass on the pairing topic, then
 * delete by the verify context's value.
 */
package com.walletconnect

import com.walletconnect.android.Core

private class PairingActivationCleanup(
    private val cleaner: w40,
    private val sessionTopic: x2c,
    private val pairingTopic: String,
    private val verifyContext: v79
) {
    suspend fun clean() {
        cleaner.h.activate(Core.Params.Activate(sessionTopic.a))
        cleaner.d.b(pairingTopic)
        cleaner.f.delete(verifyContext.a)
    }
}
