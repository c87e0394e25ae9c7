package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.Amount
import com.telrivio.wallet.ui.main.wallets.wallet.send.ChangeComment
import com.telrivio.wallet.ui.main.wallets.wallet.send.CurrentWallet
import com.telrivio.wallet.ui.main.wallets.wallet.send.Price
import com.telrivio.wallet.ui.main.wallets.wallet.send.SearchChange
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.UiWallet
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// The steps the chat's send (ChatSendViewModel, on SendViewModel) and its confirmation
// (ChatSendConfirmViewModel, on SendFinalViewModel) are built from. The amount is typed for the
// chat's peer (InitChatSendBy), checked against the wallet's balance and handed to the confirmation
// (SendConfirm), which estimates the fee and sends.

/** The chat's selected wallet, as the chat's send names its id. */
val WalletPreferences.selectedWalletIdFlow: StringPreference get() = walletId

/** A confirmation closed: its coin is cleared (the fee estimate stops). */
typealias ClearSelectedCoin = SendFinalAction.ClearSelectedCoin

/** With the coin cleared, the fee is unknown again. */
object FeeProgressCleared : SendFinalPartialState {
    override fun reduce(viewState: SendFinalState) =
        viewState.copy(networkFee = ValuePair(BigDecimal.ZERO, null), convertedFee = "", showFeeProgress = true)
}

/**
 * The chat send's steps of [vo1], by case. The confirmation's: 0 passes the send, 1 turns a comment
 * into its change, 2 whether it is sending into its change. The send's filters of its intents: 3
 * opening on the peer, 6 the coin sheet, 12 the currency swap, 13 an amount in fiat, 14 opening on a
 * coin, 17 back to the recipient (4 a comment, 5 the QR scanner, 7 the coin search, 8 back, 9 go on,
 * 10 a paste, 11 a coin picked, 15 an amount, 16 the whole balance are IntentFlowMapper's: vo1). Its maps: 18 back to the
 * recipient, 19 waiting, 20 the QR scanner, 21 passes on, 22 the coin sheet, 23 the coin search, 24
 * back, 26 a pasted amount, 27 the currency swap (25, the wallet's coins, is
 * IntentFlowMapper's 17: vo1). Null drops the value.
 */
internal fun chatSendStep(case: Int, value: Any?): Any? = when (case) {
    0 -> value.takeIf { it is SendFinalAction.Send }
    1 -> SendFinalPartialState.CommentChanged((value as SendFinalAction.CommentChanged).comment)
    2 -> SendFinalPartialState.Loading(value as Boolean)
    3 -> value.takeIf { it is SendIntent.InitChatSendBy }
    6 -> value.takeIf { it is SendIntent.SelectCoin }
    12 -> value.takeIf { it is SendIntent.SwapCurrency }
    13 -> value.takeIf { it is SendIntent.ChangePrice }
    14 -> value.takeIf { it is SendIntent.InitCoin }
    17 -> value.takeIf { it is SendIntent.ToSetAddressStep }
    18 -> ChangeRecipientStep
    19 -> coa(value as Boolean)
    20 -> OpenScanQr
    21 -> value
    22 -> OpenCoinSheet
    23 -> SearchChange((value as SendIntent.InputSearch).input)
    24 -> StepBack((value as SendIntent.Back).address)
    26 -> (value as SendIntent.Paste).text.let { Amount(AmountValue(it, rangeOf(it.length, it.length))) }
    else -> SwapInputType
}

/** The confirmation's action filters ([rs1]): 26 its opening, 27 the fee, 28 a comment, 29 its coin cleared. */
class rs1(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        val passes = when (case) {
            26 -> value is SendFinalIntent.ChatSendConfirmInitial
            27 -> value is SendFinalAction.FeeMultiplierChanged
            28 -> value is SendFinalAction.CommentChanged
            else -> value is SendFinalAction.ClearSelectedCoin
        }
        if (passes) collector.emit(value)
    }
}

/** The confirmation's actions that change its inputs, by [kind] (ChatSendConfirmCollector). */
class yo1(private val upstream: Flow<*>, private val viewModel: ChatSendConfirmViewModel, private val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(ChatSendConfirmCollector(collector as FlowCollector<Any>, viewModel, kind) as FlowCollector<Any?>)
}

/** The amount to send and its fee (case 0), as the coin's chain estimates them. */
class dp1(private val viewModel: ChatSendConfirmViewModel, completion: Continuation<*>?, private val case: Int) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        viewModel.amountWithFee(viewModel.selectedCoin.value, p4 as Map<CoinKey, CoinDetails>?)
}

/** The network fee of the amount to send (case 1), at the fee coin's price. */
class ml1(completion: Continuation<*>?, private val case: Int) : suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        SendFinalPartialState.NetworkFeeChanged((p4 as Pair<*, *>?)?.second as TransactionAmount?, p2 as CoinPriceData?)
}

/** The confirmation's two-value steps of [pl1]: 15 the recipient, 16 the amount within the balance, 17 the amount's value. */
internal suspend fun chatConfirmPair(case: Int, p1: Any?, p2: Any?): Any? = when (case) {
    15 -> SendFinalPartialState.Init(p2 as String, null)
    16 -> SendFinalPartialState.ShowAmountError(((p1 as Pair<*, *>?)?.first as BigDecimal? ?: BigDecimal.ZERO) > p2 as BigDecimal)
    17 -> SendFinalPartialState.AmountChanged(p1 as String, p2 as CoinPriceData?)
    // 18: the prices, as the wallet's are read; 19: the amount with its input mode, which changes
    // nothing of the state.
    18 -> p2
    else -> p1
}

/** The chat send's intents that [SendStateCollector] takes, by [kind]: 0 the wallet, 1 fiat, 2 coins, 3 the whole balance. */
class jq1(private val upstream: Flow<*>, private val viewModel: ChatSendViewModel, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(
        SendStateCollector({ change ->
            // The amount typed is kept for the balance check.
            if (change is Amount) viewModel.amountFlow.value = change.amount.text
            collector.emit(change)
        }, viewModel, kind)
    )
}

/** Go on (case 0): with a coin, the peer and an amount within the balance, the confirmation gets them. */
class gq1(
    private val upstream: Flow<*>,
    private val viewModel: ChatSendViewModel,
    private val actions: SharedFlow<*>,
    private val case: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(uqa(collector, viewModel))
}

/** A coin picked for the chat's send. */
class ij1(private val viewModel: ChatSendViewModel, completion: Continuation<*>?, private val walletCoins: Flow<*>) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) = aqa(0, viewModel, null).invoke(p1, p2)
}

/** The user's wallets with the amount's price, for the coin's info. */
fun up1(viewModel: ChatSendViewModel, completion: Continuation<*>?): suspend (Any?, Any?) -> Any? = { wallets, price -> wallets to price }

/** A comment typed for the send (at most its length). */
fun up1(completion: Continuation<*>?, viewModel: ChatSendViewModel): suspend FlowCollector<Any?>.(Any?) -> Unit = { intent ->
    (intent as SendIntent.ChangeComment).let { emit(ChangeComment(it.comment.take(it.length))) }
}

/** The send opened on a coin (InitCoin). */
fun zp1(upstream: Flow<*>, walletCoins: Flow<*>, viewModel: ChatSendViewModel): Flow<Any?> = flow {
    upstream.collect(oqa(this, viewModel, 0))
}

/** The send opened from the chat on the peer's address (InitChatSendBy): [StateCollector] kind 1. */
fun zp1(upstream: Flow<*>, viewModel: ChatSendViewModel, walletCoins: Flow<*>): Flow<Any?> = flow {
    upstream.collect(StateCollector(1, this, viewModel, null))
}

/** The chat's wallet (case 1): its id goes with the send to the confirmation. */
internal fun chatSendTriple(case: Int, p1: Any?, p2: Any?, p3: Any?): Any? = CurrentWallet((p2 as WalletData?)?.id)

/** The coin's price (case 0), for the amount's value. */
@Suppress("UNCHECKED_CAST")
internal fun chatSendPrice(p2: Any?, p3: Any?): Any? = Price((p3 as Map<CoinKey, CoinPriceData>?).orEmpty(), p2 as CoinKey?)

/**
 * The coin's info (case 0 of uq1): its details, the wallet's balance of it, the user's other wallets
 * holding it, the amount's price and whether the balance holds the amount.
 */
internal fun chatSendCoinInfo(viewModel: ChatSendViewModel, coinKey: CoinKey?, walletsAndPrice: Pair<*, *>): SendReducer {
    val walletId = viewModel.preferencesManager.selectedWalletIdFlow.value
    val balance = coinKey?.let { viewModel.coinManager.balanceRepository.balanceFlow.value?.get(walletId)?.get(it) } ?: CoinBalanceData(BigDecimal.ZERO)
    val selected = viewModel.walletManager.l.value?.id
    val wallets = coinKey?.let { key ->
        (walletsAndPrice.first as List<*>?).orEmpty().map { it as WalletData }.filter { it.id != selected }
            .map { UiWallet(it.background, it.title, it.getAddressForCoin(key)) }
    }.orEmpty()
    val info = SendCoinInfo(coinKey?.let { viewModel.coinManager.i().value?.get(it) }, balance, wallets, emptyList())
    val amount = viewModel.amountFlow.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val status = BalanceStatusChange(if (amount > balance.amount) BalanceStatus.NotEnoughBalance else BalanceStatus.EnoughBalance)
    return ChatSendCoinInfo(info, walletsAndPrice.second as SendReducer?, status)
}

/** [info], the amount's [price] and the balance [status] together. */
data class ChatSendCoinInfo(val info: SendReducer, val price: SendReducer?, val status: SendReducer) : SendReducer {
    override fun reduce(viewState: SendState): SendState {
        val withInfo = info.reduce(viewState)
        return status.reduce(price?.reduce(withInfo) ?: withInfo)
    }
}

/** The chat send opens on the chat's peer ([chatSendBy]). */
class ChatSendByFlow(private val state: ComposeStateHolder, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>) = p1.chatSendBy(state)
}

/** The chat send's intents (case 1) go to its view model. */
class ChatSendEventHandler(private val case: Int, private val viewModel: ChatSendViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) = viewModel.onIntent(p1)
}
