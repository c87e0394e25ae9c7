/*
 * Holds the send screen's state as one SendState stream, folded from many partial changes that
 * come from the screen's actions and from wallet, coin, rate and contact data. Actions enter
 * through o(c), and mergeActions turns them into changes (r by default, or a subclass override).
 * onEach runs a side step for each change, and scan folds each change into the previous state,
 * starting from initialState. The selected coin key is a MutableStateFlow that the combined flows
 * and updateAddress read, and updateAddress waits one second after a non-empty address before
 * checking it and resolving it through the address resolver.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.api.model.response.AddressResponse
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.telrivio.wallet.utils.Result
import com.walletconnect.a52
import com.walletconnect.aqa
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.coa
import com.walletconnect.ew5
import com.walletconnect.gy0
import com.walletconnect.gzc
import com.walletconnect.jl2
import com.walletconnect.jxb
import com.walletconnect.m4
import com.walletconnect.o3c
import com.walletconnect.pqa
import com.walletconnect.qf
import com.walletconnect.ValuePair
import com.walletconnect.rge
import com.walletconnect.AddressChange
import com.walletconnect.spa
import com.walletconnect.t37
import com.walletconnect.tl1
import com.walletconnect.AddressResolver
import com.walletconnect.tq1
import com.walletconnect.u8b
import com.walletconnect.uq1
import com.walletconnect.w06
import com.walletconnect.y4f
import com.walletconnect.zoa
import com.walletconnect.zqa
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Open, so a subclass can supply its own action steps through mergeActions.
 */
open class SendViewModel(
    val preferencesManager: c39,
    val settingsManager: SettingsManager,
    val coinManager: a52,
    val contactsManager: jl2,
    val ensAddressManager: AddressResolver,
    val tracker: o3c,
    val walletManager: gzc,
) : m4() {

    val coinsFlow = rge.n(coinManager.i())

    val coinKeysFlow = rge.n(coinManager.a())

    /**
     * Stays null until a coin is set, and while it is null walletStateFlow filters every wallet
     * out.
     */
    val selectedCoinState = MutableStateFlow<CoinDetails?>(null)

    /**
     * Keeps only the user's other wallets (not the selected one) that hold or show the selected
     * coin. While no coin is selected the list is always empty.
     */
    val walletStateFlow =
        combine(
            rge.n(walletManager.l),
            selectedCoinState,
            rge.n(walletManager.k),
        ) { predefined, coin, list ->
            list.filter { wallet ->
                val checkWithCoin = coin?.let {
                    (wallet.coins + wallet.selectedCoins).contains(coin.key_2)
                } == true
                // The wallet sending (the selected one) is excluded.
                val isUserWallet = wallet.id != predefined?.id
                val isEnabled = true

                // Example: wallets A and B hold BTC, C does not, the coin is BTC and predefined is
                // B, so the result is [A]. If predefined is null, every wallet with a non-null id
                // passes the id test.
                checkWithCoin && isUserWallet && isEnabled
            }
        }

    /**
     * Wraps the same coinManager.a() source as coinKeysFlow, through a separate rge.n call.
     */
    val coinDetailsFlow =
        rge.n(coinManager.a())

    val coinAssetsFlow =
        rge.n(coinManager.k())

    /**
     * Null until a coin key is set. updateAddress reads its value at the moment it checks and
     * resolves, and coinFlow exposes it read-only.
     */
    val coinKeyState = MutableStateFlow<CoinKey?>(null)

    /**
     * Starts false and is exposed as effectFlow.
     */
    val loadingState = MutableStateFlow(false)

    val validationState = p(w06(walletStateFlow, 15))

    /**
     * combine waits until both flows have emitted once, then emits a new pair whenever either one
     * changes.
     */
    val combinedFlow = combine(
        walletStateFlow,
        coinDetailsFlow,
    ) { wallets, details ->
        wallets to details
    }

    // What the chat's send (ChatSendViewModel) builds its own steps from.
    /** The screen's actions (its intents). */
    typealias Action = Any?

    /** The coin sent. */
    val coinFlow: StateFlow<CoinKey?> get() = coinKeyState

    /** The coins' prices. */
    val ratesFlow get() = coinAssetsFlow

    /** The amount typed, in coins. */
    val amountFlow = MutableStateFlow("")

    /** Whether the amount is typed in coins (else in fiat). */
    val inputState = MutableStateFlow(true)

    /** The address book's contacts with an address on the coin's chain. */
    val contactsFlow = combine(coinKeyState, contactsManager.d, zqa(this, null))

    /** Whether the screen waits for something (a max amount being set). */
    val effectFlow get() = loadingState

    /** [o], as the chat's send names it. */
    fun <T> share(flow: Flow<T>) = o(flow)

    /** [p], as the chat's send names it. */
    fun <T> toStateFlow(flow: Flow<T>) = p(flow)

    /**
     * Assigned once in init, after initialState exists. SharingStarted.Eagerly keeps it collecting
     * from construction on, even with no subscriber.
     */
    val uiState: StateFlow<SendState>

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every flow that r()
     * uses is declared above this block, and one declared below would still be null here. Because
     * mergeActions is open and called here, a subclass override runs before that subclass's own
     * properties are initialized.
     */
    init {
        // Read once here, and both the initial state's currency slot and its ValuePair symbol come
        // from this value.
        val currency: Currency = settingsManager.x
        // State shown before an address has been entered
        val initialState = SendState(
            "", null, null, "", null,
            jxb("0", ew5.f(1, 1), 4),
            null, false, false, "",
            u8b.e, u8b.e, BigDecimal.ZERO, null,
            false, true, false, false, false,
            SendStep.SET_ADDRESS_FLOW,
            CoinBalanceData(BigDecimal.ZERO),
            ValuePair(currency.symbol, "0"),
            u8b.e, u8b.e, u8b.e, u8b.e,
            BalanceStatus.EnoughBalance,
            true, false, false, false, false,
            currency, false, gy0.s(null), null,
        )
        // scan emits initialState first, then applies the function from qf to the previous state
        // and each change. stateIn starts from the same state, so subscribers never see a missing
        // value.
        uiState = o(c).mergeActions()
            .onEach(zoa(this, null))
            .scan(initialState, qf(null, 14))
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }

    /**
     * Emits the loading and address states for a new address and, when the selected coin
     * supports it, the address resolved by the ENS address manager.
     */
    suspend fun updateAddress(
        address: String,
        onAddressChanged: () -> Unit,
        emit: suspend (Any) -> Unit,
    ) {
        // coa(true) here and coa(false) at the end bracket the update, and the raw address is
        // emitted before the wait so the field reflects it at once.
        emit(coa(true))
        emit(AddressChange(address, true))

        if (address.isNotEmpty()) {
            // An empty address skips the wait, so clearing the field updates at once, while any
            // other text waits ENS_ADDRESS_DEBOUNCE (1000 ms) first.
            delay(ENS_ADDRESS_DEBOUNCE)
        }

        // Runs after the wait and before the checked address state is emitted.
        onAddressChanged()

        // The coin key is read after the wait, so a coin chosen during the wait is the one t37.C
        // checks the address against.
        emit(AddressChange(false, null, address, t37.C(address, coinKeyState.value)))

        // Resolution is tried only when gy0.s accepts the current coin key, and otherwise only the
        // checked state is emitted.
        if (gy0.s(coinKeyState.value)) {
            val response = ensAddressManager.resolveAddress(address, false)
            if (response is Result.Success) {
                // A success without data emits no resolved address.
                if (response.data != null) {
                    // A null address in the response becomes an empty string, for example
                    // AddressChange(true, address, "", true).
                    val addressResponse = response.data as AddressResponse?
                    emit(AddressChange(true, address, addressResponse?.address ?: "", true))
                }
                Result.Error(Exception(""))
            } else {
                response as Result.Error
            }
        }

        // Reached after a success, an empty success or an error result alike, so coa(false) closes
        // every update that returns normally.
        emit(coa(false))
    }

    /** The partial changes of the screen's actions; the chat's send (ChatSendViewModel) has steps of its own. */
    open fun SharedFlow<Action>.mergeActions(): Flow<*> = r()

    /**
     * Builds every partial change stream and merges them. Action streams are derived from the
     * receiver through numbered spa, w06 and pqa calls, and data streams come from combines of the
     * state flows.
     */
    override fun SharedFlow<Any?>.r(): Flow<Any?> {
        // combine emits only after all three sources have emitted, then again on every change of
        // any one of them.
        val selectedCoinInfo = combine(coinKeysFlow, walletStateFlow, coinKeyState, tl1<Any?>(null, 8))
        // coinInfo feeds walletInfo, so a rate or coin change reaches walletInfo and, through it,
        // coinUpdates.
        val coinInfo = combine(validationState, coinsFlow, combinedFlow, coinAssetsFlow, tq1(null, 1))
        val walletInfo = combine(walletStateFlow, rge.n(walletManager.k), coinInfo, tl1<Any?>(null, 9))
        // A separate combine from the one in contactsFlow, with the same sources and transform.
        val contactUpdates = combine(coinKeyState, contactsManager.d, zqa(this@SendViewModel, null))
        val coinUpdates = o(
            combine(coinsFlow, coinKeyState, selectedCoinInfo, walletInfo, uq1(1, this@SendViewModel, null))
        )
        // Emits when either the rates or the coin key change.
        val assetUpdates = coinAssetsFlow.combine(coinKeyState, qf<Any?>(null, 16))
        val filteredActions = o(spa(w06(this, 26), 18))
        // transformLatest cancels the block still running for an earlier value when a new one
        // arrives, so only the latest value's work can emit, and the same holds for the other
        // transformLatest streams below.
        val latestSelections = o(spa(this, 0).transformLatest(aqa(0, this@SendViewModel, null)))
        val latestInputs = o(spa(this, 1).transformLatest(aqa(1, this@SendViewModel, null)))
        val chainedActions = o(spa(spa(this, 2), 19))
        val latestRequests = o(spa(this, 4).transformLatest(aqa(2, this@SendViewModel, null)))
        val latestChecks = o(spa(this, 6).transformLatest(aqa(3, this@SendViewModel, null)))
        val latestEstimates = o(spa(this, 7).transformLatest(aqa(4, this@SendViewModel, null)))
        val handledActions = o(pqa(w06(this, 16), this@SendViewModel, 1))
        val handledRequests = o(pqa(w06(this, 18), this@SendViewModel, 3))
        val mappedInputs = o(spa(w06(this, 23), 11))
        val latestResults = o(w06(this, 24).transformLatest(aqa(5, this@SendViewModel, null)))
        val mappedResults = o(spa(w06(this, 25), 12))
        val mappedEvents = o(w06(this, 27))
        val mappedMessages = o(w06(this, 28))
        val mappedCommands = o(w06(this, 29))

        // merge collects every source at once and passes changes on as they arrive, so list order
        // does not set emission order, and a stream left out of this list never reaches uiState.
        // walletStateFlow is merged directly, so a change to the wallet list produces a change
        // without any action.
        return merge(
            pqa(spa(this, 3), this@SendViewModel, 0),
            assetUpdates,
            latestRequests,
            contactUpdates,
            latestChecks,
            spa(spa(this, 5), 20),
            handledActions,
            filteredActions,
            latestEstimates,
            spa(w06(this, 20), 8),
            spa(w06(this, 22), 10),
            mappedInputs,
            latestInputs,
            pqa(w06(this, 17), this@SendViewModel, 2),
            handledRequests,
            coinUpdates,
            spa(w06(this, 19), 21),
            spa(w06(this, 21), 9),
            latestSelections,
            chainedActions,
            spa(walletStateFlow, 17),
            merge(
                spa(mappedResults, 13),
                spa(mappedEvents, 14),
                spa(mappedMessages, 15),
                spa(mappedCommands, 16),
            ),
            latestResults,
        )
    }

    companion object {
        /**
         * Milliseconds that updateAddress waits after a non-empty address.
         */
        private const val ENS_ADDRESS_DEBOUNCE = 1000L
    }

}
