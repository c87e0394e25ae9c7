package com.walletconnect

/**
 * Marks the API calls of the first exchange and buy-sell providers, kept beside the best-rate ones.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Legacy

typealias a83 = Legacy
