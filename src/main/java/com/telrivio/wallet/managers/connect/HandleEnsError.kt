package com.telrivio.wallet.managers.connect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, not even null, when the ENS flow fails.
 */
internal suspend fun FlowCollector<String?>.handleEnsError(e: Throwable) {
    // Errors from the ENS flow are ignored
}
