package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.walletconnect.bitcoinKey
import com.walletconnect.ko5
import com.walletconnect.ScanQrToggleAction
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet

/** What the wallets screen tells its view model (the taps, searches and scans of its parts). */
sealed class WalletsEvents {
    object OPEN_SEARCH : WalletsEvents()
    object SEND : WalletsEvents()
    object REC_COIN_ADDRESS : WalletsEvents()
    object OPEN_EXCHANGE_WALLETS : WalletsEvents()
    object BUY : WalletsEvents()
    object HIDING_BALANCES : WalletsEvents()
    object SCAN_QRCODE : WalletsEvents()
    object REFRESH : WalletsEvents()
    object HOW_CREATE_NEW_COIN : WalletsEvents()
    object CLOSE_SEND_SHEET : WalletsEvents()
    object CLEAR_SEND_SEARCH : WalletsEvents()
    object RETRY_SEND_COINS : WalletsEvents()
    object CLOSE_RECEIVE_SHEET : WalletsEvents()
    object CLEAR_RECEIVE_SEARCH : WalletsEvents()
    object RETRY_RECEIVE_COINS : WalletsEvents()
    object CLOSE_EXCHANGE_SHEET : WalletsEvents()
    object CLEAR_EXCHANGE_SEARCH : WalletsEvents()
    object RETRY_EXCHANGE_COINS : WalletsEvents()
    data class SELECT(val page: Int) : WalletsEvents()
    data class SEND_SEARCH(val input: String) : WalletsEvents()
    data class RECEIVE_SEARCH(val input: String) : WalletsEvents()
    data class EXCHANGE_SEARCH(val input: String) : WalletsEvents()
    data class QR_SCANNED(val qrCode: String) : WalletsEvents()
    data class SCAN_QR_VISIBILITY(val visible: Boolean) : WalletsEvents()
}

/** What the wallets screen asks of its view model. */
sealed class WalletsAction {
    data class SaveSelectedCoins(val reset: Boolean) : WalletsAction()
    object RefreshBalances : WalletsAction()
    data class Send(val coin: CoinKey?) : WalletsAction()
    object Receive : WalletsAction()
    object Exchange : WalletsAction()
    object Buy : WalletsAction()
    object ToggleBalances : WalletsAction()
    data class SelectCoin(val coin: CoinKey?) : WalletsAction()
    object ShowWallets : WalletsAction()
    object CompleteBackup : WalletsAction()
    object DismissBackup : WalletsAction()
    object OpenConnections : WalletsAction()
    object OpenSettings : WalletsAction()
    object OpenBackup : WalletsAction()
    object Refresh : WalletsAction()
}

/** The screen's own changes of its state: the sheets closed and the QR scanner shown or hidden. */
class WalletsScreenChange(val reduce: (WalletsState) -> WalletsState) : WalletsAction()

/** The screen's state, as the screen reads it. */
val WalletsViewModel.packets get() = state

/**
 * Hands an event of the screen on as the action or intent the view model folds: paging to a wallet
 * shows the wallets again, a pull refreshes the balances, a scanned QR and the sheets' searches go as
 * the first commit's intents. Events the view model has no action for change nothing.
 */
fun WalletsViewModel.event(event: WalletsEvents) {
    val action = when (event) {
        is WalletsEvents.SELECT -> WalletsAction.ShowWallets
        WalletsEvents.SEND -> WalletsAction.Send(null)
        WalletsEvents.REC_COIN_ADDRESS -> WalletsAction.Receive
        WalletsEvents.OPEN_EXCHANGE_WALLETS -> WalletsAction.Exchange
        WalletsEvents.BUY -> WalletsAction.Buy
        WalletsEvents.HIDING_BALANCES -> WalletsAction.ToggleBalances
        WalletsEvents.REFRESH -> WalletsAction.RefreshBalances
        is WalletsEvents.QR_SCANNED -> WalletsIntentProceedQR(event.qrCode)
        WalletsEvents.OPEN_SEARCH -> WalletsScreenChange { it.copy(searchOpened = true) }
        WalletsEvents.SCAN_QRCODE -> WalletsScreenChange { ScanQrToggleAction(true).reduce(it) }
        is WalletsEvents.SCAN_QR_VISIBILITY -> WalletsScreenChange { ScanQrToggleAction(event.visible).reduce(it) }
        // The sheets share one search text, which the lists arriving filter by: a closed sheet clears it from both.
        WalletsEvents.CLOSE_SEND_SHEET, WalletsEvents.CLOSE_RECEIVE_SHEET, WalletsEvents.CLOSE_EXCHANGE_SHEET -> WalletsScreenChange {
            PartialStateChange.SelectorSearch.SearchChange("", SearchOption.COIN).a(PartialStateChange.SelectorSearch.SearchChange("", SearchOption.COIN_WALLET).a(it))
                .copy(showSendSelector = false, showReceiveSelector = false, showExchangeSelector = false)
        }
        is WalletsEvents.SEND_SEARCH -> WalletsIntentSelectorSearchIntentInputSearch(event.input, SearchOption.COIN_WALLET)
        is WalletsEvents.RECEIVE_SEARCH -> WalletsIntentSelectorSearchIntentInputSearch(event.input, SearchOption.COIN_WALLET)
        is WalletsEvents.EXCHANGE_SEARCH -> WalletsIntentSelectorSearchIntentInputSearch(event.input, SearchOption.COIN)
        WalletsEvents.CLEAR_SEND_SEARCH, WalletsEvents.CLEAR_RECEIVE_SEARCH -> WalletsIntentSelectorSearchIntentInputSearch("", SearchOption.COIN_WALLET)
        WalletsEvents.CLEAR_EXCHANGE_SEARCH -> WalletsIntentSelectorSearchIntentInputSearch("", SearchOption.COIN)
        else -> null
    }
    action?.let { actions.tryEmit(it) }
}

/** The token search's input: the tokens shown are those whose names match it. */
fun WalletsViewModel.searchTokens(input: String) {
    actions.tryEmit(WalletsIntentInputSearch(input))
}

/** The screen states' lists are immutable: an empty one, as the view model starts them. */
internal fun <T> emptyList(): PersistentList<T> = persistentListOf()

/** A wallet as the screen's card shows it: its coin is the first of its coins. */
fun WalletData.toCard() = UIWalletCardData(title, BigDecimal.ZERO, null, background, coins.firstOrNull())

/**
 * The state as the view model changes it: its wallets become cards, its coin list the tokens shown
 * (searched as before), the balances' loading is the refresh spinner, saving is the loading flag,
 * and hiding balances the disabled look.
 */
fun WalletsState.copy(
    walletList: List<WalletData>? = null,
    coinsList: List<UICoinData>? = null,
    areCoinsBalancesLoading: Boolean = isRefreshing,
    isEmpty: Boolean = this.isEmpty,
    isLoading: Boolean = loading,
    isDisabled: Boolean = hideBalances,
    currentWalletPosition: Int = this.currentWalletPosition,
    needToCompleteBackup: Boolean = this.needToCompleteBackup,
): WalletsState = copy(
    uiAllWallets = walletList?.map { it.toCard() }?.toPersistentList() ?: uiAllWallets,
    uiWalletTokens = coinsList?.toPersistentList() ?: uiWalletTokens,
    filteredTokens = coinsList?.let { com.walletconnect.filterTokens(it, searchInput) } ?: filteredTokens,
    selectorCoinWalletsFiltered = coinsList?.let { com.walletconnect.filterTokens(it, selectorSearchText) } ?: selectorCoinWalletsFiltered,
    allCoins = coinsList?.map { it.key_2 }?.toPersistentSet() ?: allCoins,
    isRefreshing = areCoinsBalancesLoading,
    isEmpty = isEmpty,
    loading = isLoading,
    hideBalances = isDisabled,
    currentWalletPosition = currentWalletPosition,
    needToCompleteBackup = needToCompleteBackup,
)

val WalletsState.isDisabled: Boolean get() = hideBalances

// The names the screen reads the state by.
val WalletsState.walletCards: List<UIWalletCardData> get() = uiAllWallets
val WalletsState.tokens: List<Any> get() = uiWalletTokens
val WalletsState.displayedTokens: List<Any> get() = filteredTokens
val WalletsState.selectedWalletIndex: Int get() = currentWalletPosition
val WalletsState.isLoading: Boolean get() = loading
val WalletsState.walletIds: Set<Any> get() = allCoins
val WalletsState.hasNoTokensAndCoins: Boolean get() = isEmpty && uiWalletTokens.isEmpty()
val WalletsState.searchQuery: String get() = searchInput
val WalletsState.isSendSheetOpen: Boolean get() = showSendSelector
val WalletsState.isReceiveSheetOpen: Boolean get() = showReceiveSelector
val WalletsState.isExchangeSheetOpen: Boolean get() = showExchangeSelector
val WalletsState.isSheetLoading: Boolean get() = loading
val WalletsState.sheetSearchQuery: String get() = selectorSearchText
val WalletsState.sheetCoins: ko5<UICoinData> get() = selectorCoinWalletsFiltered
val WalletsState.exchangeCoins: ko5<CoinDetails> get() = coinsDetailedFiltered

/** The coin a wallet card's actions work on. */
val UIWalletCardData.coinKey: CoinKey get() = firstCoin ?: bitcoinKey
