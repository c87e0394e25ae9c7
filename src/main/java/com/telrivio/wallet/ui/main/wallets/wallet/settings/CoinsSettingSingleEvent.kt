/*
 * A one-time screen event, SaveSuccess, carrying a set of selected coins.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import com.walletconnect.CoinSet
import com.walletconnect.ScreenEvent

sealed class CoinsSettingSingleEvent : ScreenEvent() {
    data class SaveSuccess(var selectedCoins: CoinSet) : CoinsSettingSingleEvent()
}
