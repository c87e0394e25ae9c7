/*
 * Pairs two same-typed values as lower and upper bounds; their order is not checked.
 */
package com.walletconnect

data class ApproximationBounds<T>(val lower: T, val upper: T)
