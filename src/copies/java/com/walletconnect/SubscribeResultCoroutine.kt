/*
 * Turns a relay subscribe response into a Result for the callback. An acknowledgement gives a
 * success holding RequestData built from its fields, and a JSON-RPC error gives a failure. Any
 * other payload never reaches the callback.
 */
package com.walletconnect

import com.walletconnect.foundation.network.model.RelayDTO.Subscribe.Result.Acknowledgement
import com.walletconnect.foundation.network.model.RelayDTO.Subscribe.Result.JsonRpcError

class SubscribeResultCoroutine(
    private val callback: (Result<RequestData>) -> Unit,
) : suspend (RelayResponse) -> Unit {

    override suspend fun invoke(payload: RelayResponse) {
        if (payload is Acknowledgement) {
            callback(Result.success(RequestData(payload.a, payload.b, payload.c.a)))
        } else if (payload is JsonRpcError) {
            callback(Result.failure(Throwable(payload.b.c)))
        }
    }
}
