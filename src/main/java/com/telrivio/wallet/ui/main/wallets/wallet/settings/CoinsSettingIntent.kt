/*
 * Lists the actions the coins setting screen sends to its view model: toggling a coin, finishing
 * with a selection, and opening, typing in, clearing or closing the search.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import com.walletconnect.CoinSet
import com.walletconnect.ScreenIntent

sealed class CoinsSettingIntent : ScreenIntent() {
    data class ChangeSelection(val coin: UICoinSelectionData) : CoinsSettingIntent()

    data class Finish(val selectedCoins: CoinSet) : CoinsSettingIntent()

    data class SearchInput(val input: String) : CoinsSettingIntent()

    object OpenSearch : CoinsSettingIntent()

    object ClearSearch : CoinsSettingIntent()

    object CloseSearch : CoinsSettingIntent()
}
