package com.telrivio.wallet.ui.main.wallets

import com.walletconnect.ko5
import com.walletconnect.ro5

/**
 * Every field is a val with no default, so building one needs all nineteen values and changes go
 * through copy().
 */
data class WalletsState(
    val allCoins: ro5,
    val uiAllWallets: ko5,
    val uiWalletTokens: ko5,
    val filteredTokens: ko5,
    val selectorCoinWalletsFiltered: ko5,
    val allCoinsDetailed: ko5,
    val coinsDetailedFiltered: ko5,
    val currentWalletPosition: Int,
    val isRefreshing: Boolean,
    val searchOpened: Boolean,
    val searchInput: String,
    val hideBalances: Boolean,
    val loading: Boolean,
    val isOpenScanQR: Boolean,
    val showSendSelector: Boolean,
    val showReceiveSelector: Boolean,
    val showExchangeSelector: Boolean,
    val selectorSearchText: String,
    val isSelectorSearchOpened: Boolean
) {
    companion object
}
