/*
 * A response pairing a numeric request id with its result string, held as a BaseState.
 */
package com.walletconnect

data class JsonRpcResult(val id: Long, val result: String) : BaseState()
