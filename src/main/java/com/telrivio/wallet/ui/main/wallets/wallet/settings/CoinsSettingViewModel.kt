package com.telrivio.wallet.ui.main.wallets.wallet.settings

import androidx.lifecycle.viewModelScope
import com.walletconnect.AddActiveTokensCoroutine
import com.walletconnect.AmountConverter
import com.walletconnect.CoinManager
import com.walletconnect.IntentChannel
import com.walletconnect.PersistentCoinSet
import com.walletconnect.SendFinalSource
import com.walletconnect.Tracker
import com.walletconnect.WalletManager
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.walletAddress
import com.walletconnect.toConflatedFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class CoinsSettingViewModel(
    @JvmField val walletManager: WalletManager,
    @JvmField val coinManager: CoinManager,
    @JvmField val tracker: Tracker
) : IntentChannel() {

    private val coinsFlow = coinManager.coins().toConflatedFlow()

    private val selectionFlow = coinManager.selection.toConflatedFlow()

    private val walletsFlow = walletManager.wallets.toConflatedFlow()

    /** The address of the wallet whose coins the screen edits (the wallets list's swipe passes it); null for the selected wallet. */
    val address = MutableStateFlow<String?>(null)

    /**
     * The wallet whose coins the screen edits; the coin manager's edited selection starts from its coins each time
     * it is another wallet (the list answering again with the same one keeps the user's ticks).
     */
    val wallet: StateFlow<WalletData?> = combine(address, walletsFlow, walletManager.l.toConflatedFlow()) { address, wallets, selected ->
        wallets.firstOrNull { it.walletAddress == address } ?: selected
    }.distinctUntilChangedBy { it?.id }.onEach { coinManager.edit(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * State is built by folding reducer lambdas over the initial value with scan. Eagerly starts
     * collection when the view model is created.
     */
    val uiState: StateFlow<SendFinalSource> = run {
        // Shown until the upstream flows emit.
        val initial = SendFinalSource(
            false,
            false,
            "",
            AmountConverter.EMPTY,
            AmountConverter.EMPTY,
            PersistentCoinSet.EMPTY
        )
        val sharedIntents = share(intents)
        val queryChanges = share(
            sharedIntents.filterIsInstance<CoinsSettingIntent.SearchInput>()
                .map { intent -> { state: SendFinalSource -> PartialStateChange.Search.SearchChange(intent.input).a(state) } }
        )
        // combine waits for all three sources to emit before the first emission. The one-shot Unit
        // flow adds a single extra emission. coins lists those of allCoins that the search holds.
        val coinChanges = combine(selectionFlow, coinsFlow, flow { emit(Unit) }) { selection, coins, _ ->
            { state: SendFinalSource -> PartialStateChange.Search.SearchChange(state.query).a(state.copy(allCoins = coins, selectedCoins = selection)) }
        }
        val walletChanges = share(
            walletsFlow.map { wallets -> { state: SendFinalSource -> state.copy(isCreating = wallets.isEmpty()) } }
        )
        // This returns state unchanged. The list updates when coinManager.selection re-emits
        // through coinChanges.
        val selectionChanges = share(
            sharedIntents.filterIsInstance<CoinsSettingIntent.ChangeSelection>()
                .onEach { coinManager.changeSelection(it.coin) }
                .map { { state: SendFinalSource -> state } }
        )
        val searchOpened = share(sharedIntents.filterIsInstance<CoinsSettingIntent.OpenSearch>().map { true })
        val searchClosed = share(sharedIntents.filterIsInstance<CoinsSettingIntent.CloseSearch>())
        val searchCleared = share(sharedIntents.filterIsInstance<CoinsSettingIntent.ClearSearch>())
        // SearchInput is handled twice: queryChanges sets the text, and this reducer sets
        // isSearching to true.
        val searchStarted = share(sharedIntents.filterIsInstance<CoinsSettingIntent.SearchInput>())
        // Persists the selection and tracks the coins added (AddActiveTokensCoroutine) as a side
        // effect, and leaves state unchanged.
        val finishes = sharedIntents.filterIsInstance<CoinsSettingIntent.Finish>()
            .onEach { viewModelScope.launch(block = AddActiveTokensCoroutine(this@CoinsSettingViewModel, it.selectedCoins, null) as suspend CoroutineScope.() -> Unit) }
            .map { { state: SendFinalSource -> state } }
        merge(
            merge(queryChanges, coinChanges, walletChanges),
            selectionChanges,
            merge(
                searchOpened.map { opened -> { state: SendFinalSource -> state.copy(isSearching = opened) } },
                searchClosed.map { { state: SendFinalSource -> PartialStateChange.Search.SearchChange("").a(state).copy(isSearching = false) } },
                searchCleared.map { { state: SendFinalSource -> PartialStateChange.Search.SearchChange("").a(state) } },
                searchStarted.map { { state: SendFinalSource -> state.copy(isSearching = true) } }
            ),
            finishes
        ).scan(initial) { state, reduce -> reduce(state) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initial)
    }
}
