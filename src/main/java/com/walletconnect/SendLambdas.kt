package com.walletconnect

import com.telrivio.wallet.data.database.entity.ContactEntity
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.wallet.send.Amount
import com.telrivio.wallet.ui.main.wallets.wallet.send.ChangeComment
import com.telrivio.wallet.ui.main.wallets.wallet.send.ChangeKey
import com.telrivio.wallet.ui.main.wallets.wallet.send.ChangePrice
import com.telrivio.wallet.ui.main.wallets.wallet.send.CurrentWallet
import com.telrivio.wallet.ui.main.wallets.wallet.send.InitByAddress
import com.telrivio.wallet.ui.main.wallets.wallet.send.Price
import com.telrivio.wallet.ui.main.wallets.wallet.send.SearchChange
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendConfirm
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendStep
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.SuccessCreateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetAmountStep
import com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetCommentStep
import com.telrivio.wallet.ui.main.wallets.wallet.send.UiWallet
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The send screen's steps, as SendViewModel wires them: spa filters the screen's intents by kind and
// maps them to partial changes; aqa, oqa and uqa handle the intents that need the view model; tl1,
// tq1, uq1, zqa and qf (cases 14 and 16) combine the wallet's sources; zoa hands the screen its
// one-off events.

/** Whether the address typed is being checked. */
data class coa(val isLoading: Boolean) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(isLoading = isLoading)
}

/**
 * The coin sent and what goes with it: its details, the sending wallet's balance of it, the user's
 * other wallets that hold it (with their address of it) and the wallet's coins to choose from.
 */
data class SendCoinInfo(
    val coin: CoinDetails?,
    val balance: CoinBalanceData,
    val wallets: List<UiWallet>,
    val coins: List<UICoinData>,
) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(
        coin = coin,
        currentBalance = balance,
        wallets = wallets.mapR(),
        filteredWallets = wallets.filter { it.address.contains(viewState.address, ignoreCase = true) }.mapR(),
        uiWalletTokens = coins.mapR(),
        filteredTokens = coins.mapR(),
    )
}

/** Whether the amount (with nothing else) is within the balance. */
data class BalanceStatusChange(val balanceStatus: BalanceStatus) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(balanceStatus = balanceStatus)
}

/**
 * The send screen's intent filters and maps, by case. Filters of the screen's intents: 0
 * [SendIntent.ChangeCoin], 1 [SendIntent.ChangeAddress], 2 [SendIntent.ChangeComment], 4
 * [SendIntent.ToSetAmountStep], 5 [SendIntent.ToSetCommentStep], 6 [SendIntent.ChangeAmount] are
 * [IntentFlowMapper]'s 27, 29, 26, 24, 25, 19; 3 [SendIntent.InitCoin], 7 [SendIntent.ChangePrice]. Maps: 18 a [SendIntent.InputSearch] to its
 * search, 19 a [SendIntent.ChangeComment] to the comment (at most its length), 20 a
 * [SendIntent.ToSetCommentStep] to its step. The screen's other intents (w06 cases 19-29): 21 back,
 * 8 the QR scanner, 9 the coin sheet, 10 the currency swap, 11 (unused), 12 and 13 a wallet picked (its
 * address, then the recipient), 14 an address picked, 15 a contact picked, 16 back to the address
 * step; 17 (the other wallets) gives no change of its own, the coin's info carries them.
 */
class spa(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapperCase = when (case) { 0 -> 27; 1 -> 29; 2 -> 26; 4 -> 24; 5 -> 25; 6 -> 19; else -> null }
        if (mapperCase != null) return upstream.collect(IntentFlowMapper(collector, mapperCase))
        upstream.collect { value -> emitCase(collector, value) }
    }

    private suspend fun emitCase(collector: FlowCollector<Any?>, value: Any?) {
        when (case) {
            3 -> if (value is SendIntent.InitCoin) collector.emit(value)
            7 -> if (value is SendIntent.ChangePrice) collector.emit(value)
            18 -> collector.emit(SearchChange((value as SendIntent.InputSearch).input))
            19 -> (value as SendIntent.ChangeComment).let { collector.emit(ChangeComment(it.comment.take(it.length))) }
            20 -> collector.emit(ToSetCommentStep((value as SendIntent.ToSetCommentStep).toAddress))
            21 -> collector.emit(StepBack((value as SendIntent.Back).address))
            8 -> collector.emit(OpenScanQr)
            9 -> collector.emit(OpenCoinSheet)
            10 -> collector.emit(SwapInputType)
            12 -> (value as SendIntent.SelectWallet).let { collector.emit(SendIntent.SelectAddress(it.wallet.address, it.isChangingAddress)) }
            13, 14 -> (value as SendIntent.SelectAddress).let { collector.emit(RecipientChosen(it.address, it.isChangingAddress)) }
            15 -> (value as SendIntent.SelectContact).let { collector.emit(RecipientChosen(it.contact.address, it.isChangingAddress)) }
            16 -> collector.emit(ChangeRecipientStep)
        }
    }
}

// The send intents under IntentFlowMapper's names.
typealias SendConfirmIntent = SendIntent.Continue
typealias SendScanQrIntent = SendIntent.ScanQr
typealias SendBackIntent = SendIntent.Back
typealias SendMaxAmountIntent = SendIntent.UseMax
typealias SendPasteAddressIntent = SendIntent.Paste
typealias SendChangeAddressIntent = SendIntent.ChangeAddress

/**
 * The [IntentFlowMapper] case of each w06 send case that it filters: 16 a paste, 18 the go-on to
 * confirm, 19 back, 20 QR, 24 maximum, 26 the coin search.
 */
internal fun sendMapperCase(case: Int): Int? = when (case) {
    16 -> 23
    18 -> 18
    19 -> 21
    20 -> 20
    24 -> 22
    26 -> 28
    else -> null
}

/**
 * The send intents each other w06 case takes: 17 a chat's send; the screen's 21 coin sheet, 22
 * currency swap, 25 a wallet, 27 an address and 28 a contact picked, 29 back to the address step (23
 * takes none).
 */
internal fun sendIntentCase(case: Int, value: Any?): Boolean = when (case) {
    17 -> value is SendIntent.InitChatSendBy
    21 -> value is SendIntent.SelectCoin
    22 -> value is SendIntent.SwapCurrency
    25 -> value is SendIntent.SelectWallet
    27 -> value is SendIntent.SelectAddress
    28 -> value is SendIntent.SelectContact
    29 -> value is SendIntent.ToSetAddressStep
    else -> false
}

/**
 * The send intents that need the view model and cancel an earlier one of their kind, by case: 0 a
 * coin picked, 1 an address typed (checked after a pause), 2 the recipient chosen, 3 an amount typed
 * (in fiat while the fiat input is on), 4 an amount in fiat, 5 the whole balance.
 */
class aqa(private val case: Int, private val viewModel: SendViewModel, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        when (case) {
            0 -> {
                val coin = (p2 as SendIntent.ChangeCoin).coin
                viewModel.coinKeyState.value = coin.key_2
                viewModel.selectedCoinState.value = coin.details
                p1.emit(ChangeKey(coin.key_2))
            }
            1 -> viewModel.updateAddress((p2 as SendIntent.ChangeAddress).address, {}) { p1.emit(it) }
            2 -> p1.emit(ToSetAmountStep((p2 as SendIntent.ToSetAmountStep).toAddress))
            3 -> {
                val amount = (p2 as SendIntent.ChangeAmount).amount
                if (!viewModel.uiState.value.isInputTypeCrypto) return aqa(4, viewModel, null).invoke(p1, SendIntent.ChangePrice(amount))
                p1.emit(MaxAmount(false))
                amountInCoins(p1, amount)
            }
            5 -> {
                val balance = viewModel.uiState.value.currentBalance.amount.stripTrailingZeros().toPlainString()
                amountInCoins(p1, jxb(balance, rangeOf(balance.length, balance.length), 0))
                p1.emit(MaxAmount(true))
            }
            4 -> {
                val fiat = (p2 as SendIntent.ChangePrice).price.text
                p1.emit(MaxAmount(false))
                p1.emit(ChangePrice(fiat))
                // The amount in coins at the coin's price, at the coin's scale.
                val price = viewModel.coinKeyState.value?.let { viewModel.coinManager.k().value?.get(it)?.price }
                val value = fiat.toBigDecimalOrNull()
                if (price != null && price.signum() > 0 && value != null) {
                    val scale = viewModel.uiState.value.coin?.scale ?: 8
                    val amount = value.divide(price, scale, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                    p1.emit(Amount(jxb(amount, rangeOf(amount.length, amount.length), 0)))
                    p1.emit(BalanceStatusChange(balanceStatus(amount, viewModel.uiState.value.currentBalance)))
                } else if (value == null) {
                    // A cleared field leaves nought coins, as the line under it reads, and its balance status worked out again (as the coin field's).
                    p1.emit(Amount(jxb("0", rangeOf(1, 1), 0)))
                    p1.emit(BalanceStatusChange(balanceStatus("0", viewModel.uiState.value.currentBalance)))
                }
            }
        }
    }

    /** The amount in coins, its fiat value at the coin's price, and whether the balance holds it. */
    private suspend fun amountInCoins(collector: FlowCollector<Any?>, amount: jxb) {
        collector.emit(Amount(amount))
        collector.emit(Price(viewModel.coinManager.k().value.orEmpty(), viewModel.coinKeyState.value))
        collector.emit(BalanceStatusChange(balanceStatus(amount.text, viewModel.uiState.value.currentBalance)))
    }
}

/** Back a step: from the amount to the comment (when the flow has one), else to the address, keeping [address]. */
data class StepBack(val address: String) : StepReducer {
    override fun reduce(viewState: SendState) = viewState.copy(
        address = address,
        sendStep = if (viewState.sendStep == SendStep.SET_AMOUNT_FLOW && viewState.shouldHaveCommentStep) SendStep.SET_COMMENT_FLOW
        else SendStep.SET_ADDRESS_FLOW,
    )
}

/** Back to the address step to change the recipient: the field is active, and a pick returns to the amount. */
object ChangeRecipientStep : StepReducer {
    override fun reduce(viewState: SendState) =
        viewState.copy(sendStep = SendStep.SET_ADDRESS_FLOW, isChangingAddress = true, isActiveAddressInput = true)
}

/**
 * The recipient picked (a checked address, a wallet's or a contact's of the coin's chain): the flow goes
 * on to the comment when it has one, else (or when only the recipient was changed) to the amount.
 */
data class RecipientChosen(val address: String, val isChangingAddress: Boolean) : StepReducer {
    override fun reduce(viewState: SendState) = viewState.copy(
        address = address,
        isAddressValid = true,
        isChangingAddress = false,
        isActiveAddressInput = false,
        sendStep = if (viewState.shouldHaveCommentStep && !isChangingAddress) SendStep.SET_COMMENT_FLOW else SendStep.SET_AMOUNT_FLOW,
    )
}

/** The QR scanner is asked for. */
object OpenScanQr : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(isOpenScanQR = true)
}

/** The coin sheet is asked for. */
object OpenCoinSheet : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(showCoinsBtmSheet = true)
}

/** The amount is typed in fiat instead of coins, or back. */
object SwapInputType : AmountChangeReducer {
    override fun reduce(viewState: SendState) = viewState.copy(isInputTypeCrypto = !viewState.isInputTypeCrypto)
}

/** Whether the whole balance is sent. */
data class MaxAmount(val proceedWithMax: Boolean) : AmountChangeReducer {
    override fun reduce(viewState: SendState) = viewState.copy(proceedWithMax = proceedWithMax)
}

/** Whether [amount] (unparseable counts as zero) is within [balance]. */
private fun balanceStatus(amount: String, balance: CoinBalanceData): BalanceStatus =
    if ((amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) > balance.amount) BalanceStatus.NotEnoughBalance else BalanceStatus.EnoughBalance

/**
 * The send intents [pqa] hands the view model, by case: 0 opens the screen on the
 * [SendIntent.InitCoin] coin (and its recipient, when one is given), 1 takes a pasted address
 * (the first commit's [collectPasteSend]), 2
 * opens it from a chat on the peer's address (on Ethereum).
 */
class oqa(private val collector: FlowCollector<Any?>, private val viewModel: SendViewModel, private val case: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                val intent = value as SendIntent.InitCoin
                viewModel.coinKeyState.value = intent.coin
                viewModel.selectedCoinState.value = viewModel.coinManager.i().value?.get(intent.coin)
                collector.emit(ChangeKey(intent.coin))
                collector.emit(CurrentWallet(viewModel.walletManager.l.value?.id))
                intent.toAddress?.let { address -> viewModel.updateAddress(address, {}) { collector.emit(it) } }
            }
            1 -> viewModel.collectPasteSend(value as SendIntent.Paste, collector)
            else -> {
                viewModel.coinKeyState.value = ethereumKey
                viewModel.selectedCoinState.value = viewModel.coinManager.i().value?.get(ethereumKey)
                collector.emit(InitByAddress((value as SendIntent.InitChatSendBy).addressTo))
            }
        }
    }
}

/** A pasted address is checked (and resolved) as a typed one: [SendViewModel.updateAddress]. */
suspend fun SendViewModel.resolveAddress(address: String, onAddressChanged: () -> Unit, emit: suspend (Any) -> Unit) =
    updateAddress(address, onAddressChanged, emit)

/** Called after the pasted address's pause; no file shows work of its own, so it does nothing, as the typed address's step. */
class PasteAddressCallback(private val viewModel: SendViewModel) : () -> Unit {
    override fun invoke() = Unit
}

/** Hands the pasted address's changes on to the send's collector (its continuation, null, is the compiled form's). */
class PasteResultCollector(private val collector: FlowCollector<Any?>, completion: Continuation<*>?) : suspend (Any) -> Unit {
    override suspend fun invoke(p1: Any) = collector.emit(p1)
}

/**
 * Goes on to confirm the send ([SendIntent.Continue]): with a coin, a valid recipient and an amount
 * within the balance, what the confirmation needs is handed on ([SuccessCreateTransaction]), its
 * currency being the symbol of the fiat value shown (the price's).
 */
class uqa(private val collector: FlowCollector<Any?>, private val viewModel: SendViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.uiState.value
        val amount = state.amount.text.toBigDecimalOrNull()
        if (state.coin == null || !state.isAddressValid || state.address.isEmpty() || amount == null || amount.signum() <= 0 ||
            state.balanceStatus.isError
        ) return
        val wallet = viewModel.walletManager.l.value
        collector.emit(
            SuccessCreateTransaction(
                state.coin, state.currentBalance.amount.toPlainString(), state.address, state.comment,
                wallet?.title.orEmpty(), wallet?.background.orEmpty(), amount.toPlainString(), state.price.first,
                state.price.second, state.proceedWithMax, state.isInputTypeCrypto,
            )
        )
    }
}

/** Passes each send change on; a created transaction also sends the screen its [SendConfirm] event. */
class zoa(private val viewModel: SendViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        if (p1 is SuccessCreateTransaction) {
            viewModel.events.send(
                SendConfirm(
                    p1.coin, p1.balance, p1.toAddress, p1.comment, p1.walletName, p1.walletBg, p1.amount, p1.currency,
                    p1.fiat, p1.proceedWithMax, p1.isInputTypeCrypto,
                )
            )
        }
    }
}

/**
 * The wallet's coins to send, as the coin sheet lists them (case 1): those with a known balance,
 * with their details and price, largest first.
 */
class tq1(completion: Continuation<*>?, private val case: Int) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The chat's send (case 0): the coin's price.
        if (case == 0) return chatSendPrice(p2, p3)
        val details = p2 as Map<CoinKey, CoinDetails>?
        val balances = (p3 as Pair<*, *>).second as Map<CoinKey, CoinBalanceData>?
        val prices = p4 as Map<CoinKey, CoinPriceData>?
        return balances.orEmpty().mapNotNull { (key, balance) ->
            val coin = details?.get(key) ?: return@mapNotNull null
            val price = prices?.get(key)
            UICoinData(key, coin, price, balance.amount, balance.getConvertedAmount(price), false)
        }.sortedByDescending { it.convertedTotal ?: BigDecimal.ZERO }
    }
}

/**
 * The coin's info (case 1): the selected coin's details and balance, the user's other wallets that
 * hold it with their address of it, and the wallet's coins.
 */
class uq1(private val case: Int, private val viewModel: SendViewModel, completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The chat's send (case 0): the coin's info with the amount's price and balance check.
        if (case == 0) return chatSendCoinInfo(viewModel as ChatSendViewModel, p1 as CoinKey?, p4 as Pair<*, *>)
        val coinKey = p2 as CoinKey?
        val info = p4 as Pair<List<WalletData>, List<UICoinData>>
        val wallets = coinKey?.let { key -> info.first.map { UiWallet(it.background, it.title, it.getAddressForCoin(key)) } }.orEmpty()
        return SendCoinInfo(
            coinKey?.let { (p1 as Map<CoinKey, CoinDetails>?)?.get(it) }, p3 as CoinBalanceData, wallets, info.second,
        )
    }
}

/** The address book's contacts that have an address on the coin's chain, as recipients (the first commit's mapContactsToUi$1). */
class zqa(private val viewModel: SendViewModel, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = viewModel.`mapContactsToUi$1`(p1 as CoinKey?, p2 as List<ContactEntity>)
}

/** The send screen's three-value steps of [tl1]: 8 the sending wallet's balance of the coin, 9 the other wallets with the coins. */
@Suppress("UNCHECKED_CAST")
internal fun sendTripleCase(case: Int, p1: Any?, p2: Any?, p3: Any?): Any? = when (case) {
    8 -> (p3 as CoinKey?)?.let { (p1 as Map<CoinKey, CoinBalanceData>?)?.get(it) } ?: CoinBalanceData(BigDecimal.ZERO)
    else -> (p1 as List<WalletData>) to (p3 as List<UICoinData>)
}
