package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ChangeBalance
import com.telrivio.wallet.ui.main.wallets.wallet.receive.CreateInvoice
import com.telrivio.wallet.ui.main.wallets.wallet.receive.Init
import com.telrivio.wallet.ui.main.wallets.wallet.receive.InitCoins
import com.telrivio.wallet.ui.main.wallets.wallet.receive.NavigateInvoice
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.SearchChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The keys of the coins the app knows, as the receive and invoice screens offer them. */
val CoinManager.f: LiveData<Set<CoinKey>> get() = i().map { it.keys }

/**
 * The receive screen's intent filters, by case: 24 passes [ReceiveIntent.Initial], 25 the invoice
 * asked for ([CreateInvoiceAction], which the first commit's CaseInvoker 19 sends), 26
 * [ReceiveIntent.ChangeCoin], 29 the Tron alert opened or closed ([ShowTronAlert]). Cases 23, 27 and 28
 * stand for intents the first commit holds no class of, so nothing passes them. `q2d` is its name in
 * ReceiveViewModel.
 */
typealias q2d = ReceiveSourceFlow

class ReceiveSourceFlow(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        val passes = when (case) {
            24 -> value is ReceiveIntent.Initial
            25 -> value is CreateInvoiceAction
            26 -> value is ReceiveIntent.ChangeCoin
            29 -> value is ShowTronAlert
            else -> false
        }
        if (passes) collector.emit(value)
    }
}

/**
 * The receive screen's intent steps, by case: 0 passes [ReceiveIntent.InputSearch], 7 takes its
 * text, 8 makes the text a [SearchChange], 6 passes the Tron alert's change on. Cases 11-29 are the invoice screen's intent filters
 * ([invoiceIntentCase]). The other cases filter or map intents the first commit holds no class of,
 * so nothing reaches them.
 */
class vk9(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The invoice's coin change (21) and PDF (28) filters are the first commit's IntentFlowMapper 1 and 0.
        if (case == 21 || case == 28) return upstream.collect(IntentFlowMapper(collector, if (case == 21) 1 else 0))
        upstream.collect { value ->
            when (case) {
                0 -> if (value is ReceiveIntent.InputSearch) collector.emit(value)
                7 -> collector.emit((value as ReceiveIntent.InputSearch).input)
                8 -> collector.emit(SearchChange(value as String))
                6 -> collector.emit(value)
                else -> if (invoiceIntentCase(case, value)) collector.emit(value)
            }
        }
    }
}

/**
 * The receive screen's Tron alert opened ([show], its warning tapped) or closed: the state's
 * `showTronAlert`, which the first commit's receive renderer hands to the alert (the first commit
 * holds no class of this intent; ReceiveViewModel takes it as its filter 29).
 */
data class ShowTronAlert(val show: Boolean) : fk9 {
    override fun a(viewState: ReceiveState): ReceiveState = viewState.copy(showTronAlert = show)
}

/** ReceiveViewModel's two intent flows are the first commit's [MappedReceiveFlow] (`cl9` there). */
typealias cl9 = MappedReceiveFlow

/** [MappedReceiveFlow]'s case 0: opens the screen on the [ReceiveIntent.Initial] coin. */
class ReceiveItemCollector(private val collector: FlowCollector<Any?>, private val viewModel: ReceiveViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val intent = value as ReceiveIntent.Initial
        viewModel.selectedCoinState.value = intent.coin
        val details = viewModel.coinManager.i().value?.get(intent.coin)
        val hidden = viewModel.preferencesManager.disabledBalances.get()
        collector.emit(Init(intent.coin, details, intent.fromWallet, hidden, intent.initByWallet))
    }
}

/**
 * The case of the first commit's grab-bag collector `SharedFlowCollector` (waiting, see README) that a
 * file in the build makes: 9, [MappedReceiveFlow]'s case 1, asks for the invoice of the coin shown.
 */
class SharedFlowCollector(@JvmField val caseId: Int, @JvmField val receiver: Any?, @JvmField val context: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        check(caseId == 9) { "SharedFlowCollector case $caseId is not in the build" }
        value as CreateInvoiceAction
        val state = (context as ReceiveViewModel).state.value
        (receiver as FlowCollector<Any?>).emit(NavigateInvoice(state.coinKey, state.backCoinKey, state.fromWallet, state.initByWallet))
    }
}

/**
 * Three-value combines, by case: 3 (receive) and 5 (invoice) pick the wallet shown (the one chosen on
 * the screen, as the wallet list now holds it, else the selected wallet); 4 (receive) and 6 (invoice)
 * give the balance of the coin shown; 8 and 9 are the send screen's ([sendTripleCase]).
 */
class tl1<R>(completion: Continuation<*>?, private val case: Int) : suspend (Any?, Any?, Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): R = when (case) {
        3, 5 -> {
            val chosen = p3 as WalletData?
            chosen?.let { wallet -> (p2 as List<WalletData>?)?.firstOrNull { it.id == wallet.id } ?: wallet } ?: p1
        }
        4 -> ChangeBalance((p3 as CoinKey?)?.let { (p1 as Map<CoinKey, CoinBalanceData>?)?.get(it) })
        6 -> invoiceBalance(p1 as Map<CoinKey, CoinBalanceData>?, p3 as CoinKey?)
        8, 9 -> sendTripleCase(case, p1, p2, p3)
        1 -> chatSendTriple(case, p1, p2, p3)
        else -> error("tl1 case $case belongs to a screen not in the build yet")
    } as R
}

/** Passes each receive change on; a [NavigateInvoice] also sends the screen its [CreateInvoice] event. */
class lk9(private val viewModel: ReceiveViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        if (p1 is NavigateInvoice) {
            viewModel.events.send(CreateInvoice(p1.coinKey, p1.coinBackKey, p1.fromWallet, p1.initByWallet))
        }
    }
}

