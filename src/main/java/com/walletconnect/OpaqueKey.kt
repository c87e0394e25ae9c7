/*
 * Data class wrapping one key string, compared and hashed by that string.
 */
package com.walletconnect

internal data class OpaqueKey(val key: String)
