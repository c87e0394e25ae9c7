/*
 * Refreshes every currently cached rate key, passing true as the flag to refreshRates.
 */
package com.walletconnect

suspend fun BuyCryptoService.clearCache() {
    refreshRates(rates.keys, true)
}
