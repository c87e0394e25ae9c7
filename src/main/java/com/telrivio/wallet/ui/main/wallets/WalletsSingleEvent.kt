/*
 * Sealed set of wallets screen events; NavigateToSend carries a coin key and an address.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinKey

sealed class WalletsSingleEvent {

    data class NavigateToSend(
        val coinKey: CoinKey,
        val address: String
    ) : WalletsSingleEvent()

}
