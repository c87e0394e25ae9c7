/*
 * Holds one snapshot of the wallets screen: its coin and wallet lists, full and filtered, the
 * search and selector inputs, and flags for refreshing, loading, QR scanning and the send, receive
 * and exchange selectors. Being a data class, it is compared by value and can be updated through
 * copy().
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.walletconnect.ko5
import kotlinx.collections.immutable.ImmutableSet

/**
 * Only isEmpty and needToCompleteBackup default to false, so callers may omit them; every other
 * field must be passed.
 */
data class WalletsState(
    val allCoins: ImmutableSet<CoinKey>,
    val uiAllWallets: ko5<UIWalletCardData>,
    val uiWalletTokens: ko5<UICoinData>,
    val filteredTokens: ko5<UICoinData>,
    val selectorCoinWalletsFiltered: ko5<UICoinData>,
    val allCoinsDetailed: ko5<CoinDetails>,
    val coinsDetailedFiltered: ko5<CoinDetails>,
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
    val isSelectorSearchOpened: Boolean,
    /** No coin is selected in the wallet. */
    val isEmpty: Boolean = false,
    /** The wallet's phrase still waits for its backup. */
    val needToCompleteBackup: Boolean = false
) {
    /**
     * Empty, but gives a receiver for extension members declared on WalletsState.Companion.
     */
    companion object
}
