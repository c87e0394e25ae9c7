/*
 * Event carrying a received Payload as one kind of WebSocketEvent.
 */
package com.walletconnect

data class OnMessageReceived(val message: Payload) : WebSocketEvent()
