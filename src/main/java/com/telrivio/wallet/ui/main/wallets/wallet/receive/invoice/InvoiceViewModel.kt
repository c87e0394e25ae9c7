/*
 * Builds the invoice screens' single state stream by merging update flows from the coin, wallet
 * and email managers with user intents split by case number, then folding each update into an
 * InvoiceState that starts from a zeroed default. Every merged value first passes through
 * InvoiceSuspendLambda in onEach, then scan reduces it with qf(null, 9), and stateIn keeps the
 * latest result live from construction onward. One-off events leave through dispatch rather than
 * through the state. The companion helpers selectCoin and getSupportedLocale read the view model's
 * wallet flow and locale list.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import android.content.Context
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.IntentFlowMapper
import com.walletconnect.InvoiceShareCoroutine
import com.walletconnect.InvoiceSuspendLambda
import com.walletconnect.UserAction
import com.walletconnect.StableInterface
import com.walletconnect.a52
import com.walletconnect.e
import com.walletconnect.f
import com.walletconnect.g
import com.walletconnect.c39
import com.walletconnect.er3
import com.walletconnect.ew5
import com.walletconnect.InvoiceFlow
import com.walletconnect.gzc
import com.walletconnect.iua
import com.walletconnect.jxb
import com.walletconnect.m4
import com.walletconnect.o3c
import com.walletconnect.qf
import com.walletconnect.qg8
import com.walletconnect.rge
import com.walletconnect.tl1
import com.walletconnect.AddressResolver
import com.walletconnect.u8b
import com.walletconnect.v82
import com.walletconnect.vk9
import com.walletconnect.w06
import com.walletconnect.x16
import com.walletconnect.y4f
import com.walletconnect.yg0
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The managers are public properties, so the companion extension selectCoin can reach
 * walletManager through them.
 */
class InvoiceViewModel(
    val context: Context,
    val coinManager: a52,
    val walletManager: gzc,
    val tracker: o3c,
    val emailManager: er3,
    val preferencesManager: c39,
    val ensAddressManager: AddressResolver
) : m4() {

    companion object {
        @JvmField
        val SPANISH_LOCALE = Locale("es", "")

        // Adds the coin to the current wallet's selected coins when it is not there yet.
        @JvmStatic
        suspend fun InvoiceViewModel.selectCoin(coinKey: CoinKey) {
            // firstOrNull suspends until the combined wallet flow has emitted once, which needs
            // both walletManager sources to emit; if that flow completes without a value, the
            // selection starts from an empty set.
            val selectedCoins = walletDataFlow.firstOrNull()?.selectedCoins ?: emptySet()
            // A mutable copy is taken so the coin can be added without touching the set held in
            // WalletData.
            val coinMutableSet = selectedCoins.toMutableSet()
            if (!coinMutableSet.contains(coinKey)) {
                v82.p(iua.b(coinKey), coinMutableSet)
                // The copy goes to the wallet manager only inside this branch, so a coin that is
                // already selected causes no write.
                walletManager.j(coinMutableSet, null)
            }
        }

        /** [selectCoin] for callers that hand the view model in. */
        @JvmStatic
        @JvmName("selectCoinOf")
        suspend fun selectCoin(viewModel: InvoiceViewModel, coinKey: CoinKey) = viewModel.selectCoin(coinKey)

        /** [getSupportedLocale] for callers that hand the view model in. */
        @JvmStatic
        @JvmName("supportedLocaleOf")
        fun getSupportedLocale(viewModel: InvoiceViewModel): Locale = viewModel.getSupportedLocale()

        // Supported locale matching the device language, English otherwise.
        @JvmStatic
        fun InvoiceViewModel.getSupportedLocale(): Locale {
            // The match is on language alone: a device default of fr_CA matches Locale.FRENCH,
            // while pt_BR matches nothing and falls back to ENGLISH.
            return supportedLocales.firstOrNull {
                it.language == Locale.getDefault().language
            } ?: Locale.ENGLISH
        }
    }

    /** Sends a one-off [event] to the invoice screens ([InvoiceSuspendLambda]'s events). */
    fun dispatch(event: StableInterface) {
        // trySend returns at once instead of suspending, so non-suspending UI code can call this;
        // its result is ignored.
        events.trySend(event)
    }

    val coinBalanceFlow = rge.n(coinManager.i())

    val coinsFlow = rge.n(coinManager.a())

    val coinListFlow = rge.n(coinManager.k())

    val exchangeRateFlow =
        rge.n(coinManager.f)

    val emailFlow =
        rge.n(emailManager.g)

    val emailStatusFlow = rge.n(emailManager.e)

    /**
     * This is built from the same coinManager.k() source as coinListFlow, but it is a separate
     * property and feeds only the popup-state combine.
     */
    val coinSelectionFlow = rge.n(coinManager.k())

    /**
     * As a StateFlow it emits its null at once, so it never holds back the walletDataFlow combine.
     */
    val selectedWalletState = MutableStateFlow<Any?>(null)
    /**
     * combine emits only after each of its three sources has emitted at least once, then again
     * whenever any of them changes.
     */
    val walletDataFlow: Flow<WalletData> = combine(
        rge.n(walletManager.l),
        rge.n(walletManager.k),
        selectedWalletState,
        tl1(null, 5)
    )

    /**
     * The value stays null until a coin is set; the popup combine filters nulls out, but the other
     * combines receive null as it is.
     */
    val selectedCoinsState = MutableStateFlow<CoinKey?>(null)

    val supportedLocales = listOf(
        Locale.ENGLISH, Locale.GERMAN, Locale.FRENCH, SPANISH_LOCALE
    )

    val uiState: StateFlow<InvoiceState>

    init {
        // The zero amounts below seed initialState, which is both the scan seed and the stateIn
        // starting value, so subscribers see it before any update arrives.
        val zero = BigDecimal.ZERO
        val zeroPair = qg8("\$", zero)
        val balanceData = CoinBalanceData(zero)
        val zeroValue = jxb("0", ew5.f(1, 1), 4)
        // This builds a second jxb with the same arguments rather than reusing zeroValue.
        val zeroValuePair = qg8("\$", jxb("0", ew5.f(1, 1), 4))
        val blankValue = jxb("", ew5.f(0, 0), 4)
        val defaultOption = u8b.e
        // InvoiceState takes these 27 values by position, so their order must follow its
        // constructor.
        val initialState = InvoiceState(
            null, null, "", "", zeroPair, balanceData, "", "", false, false, "",
            defaultOption, defaultOption, "", zeroValue, zeroValuePair, true, false, false, true,
            blankValue, false, null, false, false, null, null
        )

        // Every intent branch below reads this one intents flow, either through vk9 or w06 or by
        // direct collection.
        val intents = o(c)
        val startFetchingUpdates = combine(coinsFlow, walletDataFlow, selectedCoinsState, tl1<Any?>(null, 6))
        val updateAmountSymbolUpdates = combine(exchangeRateFlow, coinBalanceFlow, qf<Any?>(null, 11))
        val initWalletManagerUpdates = combine(walletDataFlow, selectedCoinsState, qf<Any?>(null, 10))
        // filterNotNull keeps this combine silent until a coin has been set.
        val initByWalletPopUpState =
            coinSelectionFlow.combine(selectedCoinsState.filterNotNull(), qf<Any?>(null, 12))
        // This is derived from initWalletManagerUpdates, and both are merged, so each value of
        // that combine reaches the state twice: once directly and once through InvoiceFlow.
        val startMonitorWalletBalanceUpdates = InvoiceFlow(initWalletManagerUpdates, this, 2)
        val selectedWalletPopUpUpdates = combine(coinListFlow, selectedCoinsState, qf<Any?>(null, 13))

        // Each intent flow below is filtered by its intent case number.
        val intent21Updates = o(InvoiceFlow(vk9(intents, 21), this, 3))
        val intent23Updates = o(InvoiceFlow(vk9(intents, 23), this, 4))
        val intent24Updates = o(w06(vk9(intents, 24), 12))
        val intent25Updates = o(w06(vk9(intents, 25), 13))
        val intent26Updates = o(InvoiceFlow(vk9(intents, 26), this, 5))
        val intent27Updates = o(w06(vk9(intents, 27), 14))
        val intent28Updates = o(InvoiceFlow(vk9(intents, 28), this, 6))
        // transformLatest cancels the running block when a newer case-29 intent arrives.
        val switchBackToExpandedUpdates = o(vk9(intents, 29).transformLatest(yg0(null, this, 7)))
        // This branch reads intents through w06 instead of vk9, and mapLatest drops any x16 work
        // still running when a newer value comes.
        val setNewAmountUpdates = o(w06(intents, 0).mapLatest(x16(this, null)))
        val intent11Updates = o(InvoiceFlow(vk9(intents, 11), this, 7))
        val intent12Updates = o(w06(vk9(intents, 12), 1))
        val intent13Updates = o(w06(vk9(intents, 13), 2))
        val intent14Updates = o(w06(vk9(intents, 14), 3))
        val intent15Updates = o(w06(vk9(intents, 15), 4))
        val intent16Updates = o(w06(vk9(intents, 16), 5))
        val intent17Updates = o(w06(vk9(intents, 17), 6))
        // Intents 18 to 20 pass through unmapped here and are wrapped with w06 only where they are
        // merged.
        val intent18Updates = o(vk9(intents, 18))
        val intent19Updates = o(vk9(intents, 19))
        val intent20Updates = o(vk9(intents, 20))
        val intent22Updates = o(InvoiceFlow(vk9(intents, 22), this, 0))
        // The preview's Share (ShareItem, IntentFlowMapper's case 2): its PDF goes to the screen to share.
        val shareUpdates = o(flow { intents.collect(IntentFlowMapper(this, 2)) }.map { InvoiceShareCoroutine(this)(it as UserAction) })

        // The order of the merge arguments does not order emissions, since values interleave as
        // each source emits. stateIn with Eagerly starts collecting at construction.
        uiState = merge(
            startFetchingUpdates,
            updateAmountSymbolUpdates,
            initWalletManagerUpdates,
            startMonitorWalletBalanceUpdates,
            selectedWalletPopUpUpdates,
            intent21Updates,
            intent23Updates,
            intent24Updates,
            intent25Updates,
            intent26Updates,
            intent27Updates,
            intent16Updates,
            intent28Updates,
            switchBackToExpandedUpdates,
            setNewAmountUpdates,
            intent11Updates,
            initByWalletPopUpState,
            intent12Updates,
            intent13Updates,
            intent14Updates,
            intent15Updates,
            o(InvoiceFlow(emailFlow, this, 1)),
            o(w06(emailStatusFlow, 7)),
            intent22Updates,
            shareUpdates,
            w06(intent17Updates, 8),
            w06(intent18Updates, 9),
            w06(intent19Updates, 10),
            w06(intent20Updates, 11)
        ).onEach(InvoiceSuspendLambda(this, null) as suspend (Any?) -> Unit)
            .scan(initialState, qf(null, 9))
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }
}
