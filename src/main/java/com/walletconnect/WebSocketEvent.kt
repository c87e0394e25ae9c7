package com.walletconnect

/**
 * An event of a web socket connection: opened, message received, closed.
 */
abstract class WebSocketEvent
