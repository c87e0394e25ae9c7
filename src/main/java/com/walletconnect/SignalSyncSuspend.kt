/*
 * Brings the view model's stored coins in line with its selection. When the two differ, it syncs
 * the selection through the coin manager, stores and saves the set that comes back, and sends a
 * price-alert tracking event. The method ends by passing the selection to updateCoins.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.CryptoCurrency
import com.telrivio.wallet.data.api.model.response.CryptoCurrenciesResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.settings.crypto_signals.SignalViewModel
import com.telrivio.wallet.utils.Result

suspend fun SignalViewModel.syncSignals(silent: Boolean) {
    val signalType = SignalType.ACTIVE
    // Equal sets leave nothing to sync, so only the signal type is set, and only when the call is
    // not silent.
    if (coins == selectedCoins) {
        if (!silent) setSignalType(signalType)
    } else {
        // Keys without a blockchain id are dropped from the request.
        val cryptoCurrencies = selectedCoins.mapNotNull { key ->
            key.toBlockchainId()?.let { CryptoCurrency(it, key.toTokenId()) }
        }
        when (val syncResponse = coinManager.syncCryptoCurrencies(cryptoCurrencies)) {
            is Result.Error -> errorEvent.postError(syncResponse.exception)
            is Result.Success -> {
                // Null data posts a CurrencyException and leaves coins unchanged.
                syncResponse.data?.let {
                    val syncCoins = it.result as CryptoCurrenciesResponse
                    val syncedCoins = syncCoins.cryptoCurrencies.map { coin ->
                        CoinKey.common(coin.blockchainId, coin.tokenId)
                    }.toSet()
                    coins = syncedCoins

                    coinManager.saveSignalCoins(syncedCoins)
                    if (!silent) setSignalType(signalType)
                } ?: errorEvent.postError(CurrencyException())
            }
        }

        // This runs after both a successful sync and an error; coins with no current details are
        // left out of the list.
        val alertedCoins = selectedCoins.mapNotNull {
            coinManager.coinDetails().currentValue()?.get(it)?.long
        }
        tracker.track(
            InteractionRequest(
                Events.PRICE_ALERT_ON.eventName,
                ValuePair("Active alert", alertedCoins)
            )
        )
    }
    updateCoins(selectedCoins)
}
