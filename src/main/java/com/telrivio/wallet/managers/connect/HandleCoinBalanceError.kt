package com.telrivio.wallet.managers.connect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing, so a failure produces no string for the collector.
 */
internal suspend fun FlowCollector<String>.handleCoinBalanceError(e: Throwable) {
    // Errors from the balance flow are ignored
}
