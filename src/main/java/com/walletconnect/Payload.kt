package com.walletconnect

/**
 * The payload of a message received over a web socket.
 */
abstract class Payload
