/*
 * Process-wide scope on the IO dispatcher; its supervisor job keeps one failing child from
 * cancelling the others.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IoScopes {
    private val ioJob = SupervisorJob()
    val ioScope = CoroutineScope(ioJob + Dispatchers.IO)
}
