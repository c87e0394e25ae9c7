/*
 * Holds a JSON-RPC response's id, version string and result list.
 */
package com.walletconnect

data class Acknowledgement(
    val id: Long,
    val jsonrpc: String,
    val result: List<Any?>
) : ListenerBase()
