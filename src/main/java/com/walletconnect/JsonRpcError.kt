/*
 * A JSON-RPC error with a request id, a code that defaults to 0 and a default message.
 */
package com.walletconnect

data class JsonRpcError(val id: Long, val code: Int = 0, val message: String = "Unknown error") : JsonRpcErrorBase()
