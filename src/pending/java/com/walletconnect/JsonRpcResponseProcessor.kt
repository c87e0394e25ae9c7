/*
 * Holds one JSON-RPC response so that a coroutine can hand it to the store with a single suspend
 * call.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.JsonRpcResponse

class JsonRpcResponseProcessor(private val handler: JsonRpcResponseStore, private val response: JsonRpcResponse) {
    suspend fun process() { handler.storeResponse(response) }
}
