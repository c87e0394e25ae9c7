/*
 * A WebSocketEvent carrying the WebSocket whose connection has opened.
 */
package com.walletconnect

import okhttp3.WebSocket

data class OnConnectionOpened(val webSocket: WebSocket) : WebSocketEvent()
