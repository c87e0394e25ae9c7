/*
 * Adapts two lambdas to the pairing ping listener: success passes on the topic, and failure passes
 * on the error value.
 */
package com.walletconnect

import com.walletconnect.android.Core

class PairingPingCallbacks(
    private val successCallback: (String) -> Unit,
    private val errorCallback: (Any) -> Unit
) : Core.Listeners.PairingPing {
    override fun onError(pingError: Core.Model.Ping.Error) = errorCallback(pingError.error)
    override fun onSuccess(pingSuccess: Core.Model.Ping.Success) = successCallback(pingSuccess.topic)
}
