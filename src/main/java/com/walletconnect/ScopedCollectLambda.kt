/*
 * Wraps a collector as a CoroutineScope receiver block and passes that scope to it as the
 * argument.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

fun scopedCollect(collector: suspend (CoroutineScope) -> Unit): suspend CoroutineScope.() -> Unit = {
    collector(this)
}
