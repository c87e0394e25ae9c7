package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.walletconnect.CoinKeyMapper
import com.walletconnect.CoinManager
import com.walletconnect.ExchangeSelectorAction
import com.walletconnect.FlowMVIViewModel
import com.walletconnect.Tracker
import com.walletconnect.WalletListState
import com.walletconnect.WalletManager
import com.walletconnect.WalletPreferences
import com.walletconnect.WalletsReducer
import com.walletconnect.qf
import com.walletconnect.toConflatedFlow
import com.walletconnect.viewModelScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import com.walletconnect.WalletsLoadCoroutine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * State is built by folding reducer functions (WalletsState -> WalletsState) from every source
 * over one initial state, so each source changes only the fields it owns.
 */
class WalletsViewModel(
    private val preferencesManager: WalletPreferences,
    val walletManager: WalletManager,
    val coinManager: CoinManager,
    private val walletConnectionsManager: WalletConnectionsManager,
    tracker: Tracker,
) : FlowMVIViewModel() {
    /**
     * Flow of the wallets data.
     */
    private val walletsFlow = walletManager.wallets.toConflatedFlow()

    /**
     * Flow of the coins.
     */
    private val coinsFlow = coinManager.coins().toConflatedFlow()


    /**
     * Flow of the coins selected by the user or null.
     */
    private val selectedCoinsFlow = coinManager.selectedCoins().toConflatedFlow()


    /**
     * Flow of the coins' balances.
     */
    private val coinBalancesFlow = coinManager.coinBalances().toConflatedFlow()

    /**
     * Flow of the wallet data.
     */
    private val walletDataFlow = walletManager.walletData.toConflatedFlow()

    /**
     * Only whether prices are null is read, to drive the balances loading flag.
     */
    private val coinPricesFlow = coinManager.coinPrices.toConflatedFlow()

    /**
     * State flow of the coins selected by the user.
     */
    val selectedCoinsState: StateFlow<Set<CoinKey>?> = walletDataFlow.map {
        // Null while there is no wallet data, which the isEmpty checks treat like an empty
        // selection.
        it?.selectedCoins
    }.stateInViewModel()


    val walletCoinsFlow = combine(walletDataFlow, coinsFlow) { walletData, coins -> walletData to coins }

    /**
     * Emits nothing until all three flows have emitted at least once.
     */
    val combinedWalletCoinsFlow =
        combine(walletsFlow, coinsFlow, selectedCoinsFlow) { wallets, coins, selectedCoins ->
            Triple(wallets, coins, selectedCoins)
        }

    /**
     * StateFlow that represents the current WalletsState.
     * It collects updates from multiple sources and reduces them into a single state.
     */
    val state: StateFlow<WalletsState>

    init {
        // The positional values must follow the WalletsState constructor order. The wallet position is
        // read once here and falls back to 0 when the manager has none yet.
        val initialState = WalletsState(
            WalletListState.Default,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            walletManager.selectedWalletPosition.value ?: 0,
            false,
            false,
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            "",
            false,
        )
        // All the filterIsInstance branches below read from this one shared actions flow.
        val sharedActions = actions.shareInViewModel()
        // A null selectedCoinsFlow value falls back to the current wallet data selection; no
        // selection at all counts as empty.
        val walletListChanges = combinedWalletCoinsFlow.map { (wallets, _, selectedCoins) ->
            { state: WalletsState ->
                state.copy(
                    walletList = wallets,
                    isEmpty = (selectedCoins ?: walletManager.walletData.value?.selectedCoins).isNullOrEmpty(),
                )
            }
        }
        // combine waits until all five flows have emitted once. Balances stay "loading" while
        // either balances or prices are null.
        val coinsListChanges = combine(
            coinPricesFlow,
            selectedCoinsState,
            coinBalancesFlow,
            walletCoinsFlow,
            selectedCoinsFlow,
        ) { coinPrices, walletSelectedCoins, coinBalances, (_, coins), selectedCoins ->
            { state: WalletsState ->
                state.copy(
                    coinsList = coins,
                    areCoinsBalancesLoading = coinBalances == null || coinPrices == null,
                    isEmpty = (selectedCoins ?: walletSelectedCoins).isNullOrEmpty(),
                )
            }
        }
        // Every balances emission, null included, clears the loading flag. This is what ends the
        // loading state set by RefreshBalances.
        val balancesChanges = coinBalancesFlow.map {
            { state: WalletsState -> state.copy(areCoinsBalancesLoading = false) }
        }
        // transformLatest cancels an unfinished save when a new one arrives, so only the newest
        // save emits isLoading = false.
        val saveCoinsChanges = sharedActions
            .filterIsInstance<WalletsAction.SaveSelectedCoins>()
            .transformLatest<WalletsAction.SaveSelectedCoins, (WalletsState) -> WalletsState> { action ->
                emit { state -> state.copy(isLoading = true) }
                // With no selection this returns at once, so isLoading goes true and straight back
                // to false.
                saveSelectedCoins(action.reset)
                emit { state -> state.copy(isLoading = false) }
            }
        // This only raises the loading flag. It is lowered later by balancesChanges or
        // coinsListChanges.
        val refreshBalancesChanges = sharedActions
            .filterIsInstance<WalletsAction.RefreshBalances>()
            .transformLatest<WalletsAction.RefreshBalances, (WalletsState) -> WalletsState> {
                emit { state -> state.copy(areCoinsBalancesLoading = true) }
                saveSelectedCoins(true)
            }
            .shareInViewModel()
        // These navigation requests enter state as identity reducers: they pass through the
        // pipeline; send, receive and exchange also open their coin sheets (sheetChanges below).
        val sendRequests = sharedActions.filterIsInstance<WalletsAction.Send>().map { it.coin }.shareInViewModel()
        val receiveRequests = sharedActions.filterIsInstance<WalletsAction.Receive>().shareInViewModel()
        val exchangeRequests = sharedActions.filterIsInstance<WalletsAction.Exchange>().shareInViewModel()
        val buyRequests = sharedActions.filterIsInstance<WalletsAction.Buy>().shareInViewModel()
        val balancesVisibilityChanges = sharedActions.filterIsInstance<WalletsAction.ToggleBalances>().map {
            { state: WalletsState -> state.copy(isDisabled = !state.isDisabled) }
        }
        // isEmpty is taken from the selection at the moment the action arrives, not from the coin
        // in the action.
        val coinSelectionChanges = sharedActions.filterIsInstance<WalletsAction.SelectCoin>().map {
            { state: WalletsState -> state.copy(isEmpty = selectedCoinsState.value.isNullOrEmpty()) }
        }
        // A null manager position keeps the previous position instead of resetting it to 0.
        val walletsShownChanges = sharedActions.filterIsInstance<WalletsAction.ShowWallets>().map {
            { state: WalletsState ->
                state.copy(currentWalletPosition = walletManager.selectedWalletPosition.value ?: state.currentWalletPosition)
            }
        }
        // The backup prompt is shown only while there is no wallet data.
        val backupChanges = sharedActions.filterIsInstance<WalletsAction.CompleteBackup>().map {
            { state: WalletsState -> state.copy(needToCompleteBackup = walletManager.walletData.value == null) }
        }
        val backupDismissedChanges = sharedActions.filterIsInstance<WalletsAction.DismissBackup>().map {
            { state: WalletsState -> state.copy(needToCompleteBackup = false) }
        }
        val scanRequests = sharedActions.filterIsInstance<WalletsIntentProceedQR>().map { it.qr }.shareInViewModel()
        val connectionsRequests = sharedActions.filterIsInstance<WalletsAction.OpenConnections>().shareInViewModel()
        val settingsRequests = sharedActions.filterIsInstance<WalletsAction.OpenSettings>().shareInViewModel()
        val backupRequests = sharedActions.filterIsInstance<WalletsAction.OpenBackup>().shareInViewModel()

        // The send, receive and exchange sheets open on their requests; the sheets, the search and the QR
        // scanner follow the screen's events (WalletsScreenChange).
        val sheetChanges = merge(
            sendRequests.map { { state: WalletsState -> state.copy(showSendSelector = true) } },
            receiveRequests.map { { state: WalletsState -> state.copy(showReceiveSelector = true) } },
            exchangeRequests.map { { state: WalletsState -> ExchangeSelectorAction(true).reduce(state) } },
            // The exchange sheet's coin goes to buy/sell, whose BUY event closes the sheet.
            buyRequests.map { { state: WalletsState -> ExchangeSelectorAction(false).reduce(state) } },
            // The exchange sheet lists every coin the backend serves.
            coinManager.coinDetails().toConflatedFlow().map { coins -> { state: WalletsState -> PartialStateChange.Tokens.AllCoins(coins.values.toList()).a(state) } },
            sharedActions.filterIsInstance<WalletsScreenChange>().map { change -> { state: WalletsState -> change.reduce(state) } },
        )
        // The first commit's search intents become its search changes, which the state's fold hands to
        // its step for WalletsReducers (WalletStateLambda's kind 5).
        val searchChanges = merge(
            sharedActions.filterIsInstance<WalletsIntentInputSearch>().map { PartialStateChange.Search.SearchChange(it.input) },
            sharedActions.filterIsInstance<WalletsIntentSelectorSearchIntentInputSearch>()
                .map { PartialStateChange.SelectorSearch.SearchChange(it.input, it.searchIn) },
        )
        val reduceChange = qf<WalletsState>(null, 5)

        // The coins, their balances and prices load when the screen opens and whenever the
        // selected wallet or its coins change; a pull loads them all again.
        viewModelScope.launch {
            walletDataFlow.map { it?.id to it?.selectedCoins?.toSet() }.distinctUntilChanged().collect { WalletsLoadCoroutine(this@WalletsViewModel, false)() }
        }
        viewModelScope.launch { refreshBalancesChanges.collect { WalletsLoadCoroutine(this@WalletsViewModel, true)() } }

        // Every source emits a reducer that is applied to the current state.
        state = merge(
            searchChanges,
            sheetChanges,
            walletListChanges,
            coinsListChanges,
            merge(
                sharedActions.filterIsInstance<WalletsAction.Refresh>().map {
                    { state: WalletsState ->
                        state.copy(isLoading = true, currentWalletPosition = walletManager.selectedWalletPosition.value ?: 0)
                    }
                },
            ),
            balancesVisibilityChanges,
            coinSelectionChanges,
            merge(
                sendRequests.map { { state: WalletsState -> state } },
                receiveRequests.map { { state: WalletsState -> state } },
                exchangeRequests.map { { state: WalletsState -> state } },
                buyRequests.map { { state: WalletsState -> state } },
            ),
            merge(
                scanRequests.map { { state: WalletsState -> state } },
                connectionsRequests.map { { state: WalletsState -> state } },
                settingsRequests.map { { state: WalletsState -> state } },
                backupRequests.map { { state: WalletsState -> state } },
            ),
            saveCoinsChanges,
            refreshBalancesChanges,
            balancesChanges,
            merge(walletsShownChanges, backupChanges, backupDismissedChanges),
        )
            .onEach { viewModelScope.ensureActive() }
            .scan(initialState) { state, change ->
                @Suppress("UNCHECKED_CAST")
                if (change is WalletsReducer) reduceChange(state, change) else (change as (WalletsState) -> WalletsState)(state)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }


    /**
     * Saves the selected coins in the wallet.
     *
     * @param reset If true, the selected coins are also refreshed in the coin repository.
     */
    private suspend fun saveSelectedCoins(reset: Boolean) {
        // A null selection saves and refreshes nothing. An empty set is still stored.
        val coins = selectedCoinsState.value ?: return
        walletManager.storeSelectedCoins(null, coins)
        if (reset) {
            coinManager.coinRepository.refresh(coins, true)
        }
    }

    /**
     * Adds the coin to the selected coins if it is not selected yet.
     */

    fun toggleCoinSelection(coin: CoinKey) {
        // Null wallet data is treated as no selection. The mutable copy is what gets passed to the
        // update.
        val coins = walletManager.walletData.value?.selectedCoins.orEmpty().toMutableSet()
        // The check looks only at coin itself, but the set gains every key that keysOf returns. An
        // already selected coin makes no update call.
        if (coin !in coins) {
            coins.addAll(CoinKeyMapper.keysOf(coin))
            walletManager.updateSelectedCoins(coins, null)
        }
    }
}
