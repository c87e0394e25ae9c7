/*
 * Holds a Connection and a MessageAdapter, adding no behavior of its own.
 */
package com.walletconnect

class ConnectionAdapter(
    val connection: Connection,
    val messageAdapter: MessageAdapter,
) : BaseMarker5() {

}
