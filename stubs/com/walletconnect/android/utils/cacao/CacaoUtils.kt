/* Stand-in for the WalletConnect Android core SDK's hasCorrectOrderedParametersInConstructor (not to be had here). */
package com.walletconnect.android.utils.cacao

import kotlin.reflect.KFunction

/** Whether a Cacao signature constructor takes (t, s, m) in this order. */
fun hasCorrectOrderedParametersInConstructor(constructor: KFunction<*>): Boolean =
    constructor.parameters.map { it.name } == listOf("t", "s", "m")
