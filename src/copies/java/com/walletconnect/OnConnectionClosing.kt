/*
 * A ResultWrapper case that carries an ErrorDetail as its shutdown reason.
 */
package com.walletconnect

data class OnConnectionClosing(val shutdownReason: ErrorDetail) : ResultWrapper()
