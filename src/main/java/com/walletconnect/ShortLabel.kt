/*
 * AmountLimit subtype that carries only a short text label.
 */
package com.walletconnect

class ShortLabel(
    val short: String,
) : AmountLimit()
