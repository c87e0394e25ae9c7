package com.walletconnect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel.Companion.getSupportedLocale
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel.Companion.selectCoin
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The invoice screen's steps, as InvoiceViewModel wires them: InvoiceFlow hands intents to
// InvoiceEventCollector; w06 filters and maps intents and sources to partial changes; x16 opens the
// screen; qf (WalletStateLambda) and tl1 (ReceiveLambdas) take the invoice cases 9-13 and 5-6.

/** The e-mail sender the invoice screen uses (its outcome and its sending flag). */
typealias er3 = CoroutineRepository

/** The e-mail outcome (EmailEvent). */
val CoroutineRepository.g: LiveValue
    get() = error

/** Whether an e-mail is being sent. */
val CoroutineRepository.e: LiveValue
    get() = loading

/** The scope the e-mail is sent in. */
val CoroutineRepository.coroutineScope
    get() = scope

/** Sends the invoice PDF ([file], Base64) to [email]. */
suspend fun CoroutineRepository.sendInvoice(email: String, file: String) = sendInvoiceEmail(email, file)

/** The invoice screen's state names. */
val InvoiceState.isFromWallet: Boolean
    get() = fromWallet

val InvoiceState.isInputTypeCrypto: Boolean
    get() = inputTypeCrypto

/** A text field's text. */
val androidx.compose.ui.text.input.TextFieldValue.content: AnnotatedString
    get() = annotatedString

/** A text field's text, as InvoiceShareCoroutine reads the amount's. */
val androidx.compose.ui.text.input.TextFieldValue.input: AnnotatedString
    get() = annotatedString

/** What the preview's Share hands on: the intent is handled, the state stays as it is (InvoiceShareCoroutine). */
typealias IntentHandled = ProgressState

/** Sends the invoice screens the one-off [event] (InvoiceShareCoroutine's PDF to share). */
fun InvoiceViewModel.postEvent(event: StableInterface) = dispatch(event)

/** Whether [text] starts with a match (a number's form). */
fun Regex.d(text: String): Boolean = matchesAt(text, 0)

/** A tracking event's parameter. */
typealias EventParam<A, B> = Pair<A, B>

/** A colour stored as its packed value, as an ARGB int. */
fun Long.toArgb(): Int = Color(toULong()).toArgb()

/** The bytes of a file. */
object FileBytes {
    fun readBytes(file: File): ByteArray = file.readBytes()
}

/** A new invoice begins (IntentFlowMapper's case 13 maps it to [ResetInvoiceReducer]). */
object ResetInvoiceIntent : qy5()

/**
 * A new invoice's form: no amount, title, due date, comment, e-mail or file yet, the amount typed in
 * coins. (The invoice screens share one view model, so a form left behind would carry into the next.)
 */
object ResetInvoiceReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState = viewState.copy(
        title = "", dueDate = "", description = "", amount = jxb("0", TextRange(1)),
        convertedAmount = qg8(viewState.convertedAmount.first, jxb("0", TextRange(1))), inputTypeCrypto = true,
        isAbleToContinue = false, isAbleToSendEmail = false, email = jxb("", TextRange(0)), isLoading = false, file = null,
    )
}

/**
 * The invoice's coins sheet and coin search, as IntentFlowMapper's cases 5-6 and 11-12 read them: the
 * invoice screen sends none of these intents (it shows no coins sheet), so nothing reaches their cases.
 */
object ShowCoinsBtmSheetIntent : qy5()
object HideCoinsBtmSheetIntent : qy5()
object OpenCoinsSearchIntent : qy5()
object CloseCoinsSearchIntent : qy5()

object ShowCoinsBtmSheetReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState = viewState.copy(showCoinsBtmSheet = true)
}

object OpenCoinsSearchReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState = viewState.copy(coinSearchOpened = true)
}

object CloseCoinsSearchReducer : InvoiceReducer {
    override fun reduce(viewState: InvoiceState): InvoiceState =
        viewState.copy(coinSearchOpened = false, coinSearchInput = "", filteredTokens = viewState.uiWalletTokens)
}

/** A text cut to at most [max] characters (the invoice's title and description). */
object StringLimiter {
    fun limit(max: Int, text: String): String = text.take(max)
}

/** The amount is typed in the other unit: LogUtils' reduce takes [SwapInvoiceTransform] by this name. */
typealias InvoiceAmountReset = SwapInvoiceTransform

/** An amount's text as a number, or null where it reads none (LogUtils' invoice amounts). */
fun String.toDecimalOrNull(): java.math.BigDecimal? = DecimalParser.parseDecimal(this)

/** The number cut to [places] decimal places, half down (the invoice's converted amount). */
fun java.math.BigDecimal.scale(places: Int): java.math.BigDecimal = setScale(places, java.math.RoundingMode.HALF_DOWN)

/** A change that only shows progress: the state stays as it is. */
object ProgressState : InvoiceReducer

/**
 * The invoice e-mail went out: the screen moves on to the success screen of the coin ([networkKey] the coin to go back
 * to, [successful] whether the invoice was begun from the wallet; the names [InvoiceSuspendLambda] reads).
 */
data class EmailSentSuccess(@JvmField val coinKey: CoinKey?, @JvmField val networkKey: CoinKey?, @JvmField val successful: Boolean) : InvoiceReducer

/** The coin picked is the one already shown. */
object SameCoinSelected : InvoiceReducer

/** A coin change has been handled. */
object CoinChangeFinished : InvoiceReducer

/** Mode 3 of [InvoiceFlow]: a coin picked on the screen ([InvoiceCoinChangeCollector]). */
class InvoiceCollector(private val collector: FlowCollector<Any?>, private val viewModel: InvoiceViewModel) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        InvoiceCoinChangeCollector(value as InvoiceIntent.ChangeCoin, viewModel).collect(collector as FlowCollector<Any>)
}

/** The coins' details, as the invoice screen names them. */
fun CoinManager.coinDetailsData() = i()

/** A LiveData's value now. */
fun <T> androidx.lifecycle.LiveData<T>.currentValue(): T? = value

/** The invoice reductions of the screen's opening and its loading flag. */
object u37 {
    /** The screen opens on a coin: its key, details, where it came from and whether balances are hidden. */
    fun W(change: InvoicePartialState.Initial.Init, state: InvoiceState): InvoiceState = state.copy(
        coinKey = change.coinKey,
        coinDetails = change.coinDetails,
        fromWallet = change.fromWallet,
        backCoinKey = change.backCoinKey,
        hideBalances = change.isHided,
        initByWallet = change.iniByWallet,
    )

    /** The coins the invoice may be for. */
    fun W(change: InvoicePartialState.Initial.InitCoins, state: InvoiceState): InvoiceState =
        state.copy(uiWalletTokens = change.coins.toPersistentList(), filteredTokens = change.coins.toPersistentList())

    /** Whether the e-mail is being sent. */
    @JvmStatic
    fun W(change: ChangeLoading, state: InvoiceState): InvoiceState = reduceInvoiceState(change, state)

    /** A short buzz that the chat's voice recording buttons give as they act. */
    @JvmStatic
    fun I(context: android.content.Context) {
        val vibrator = context.getSystemService(android.os.Vibrator::class.java) ?: return
        vibrator.vibrate(android.os.VibrationEffect.createOneShot(30L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

private fun <T> List<T>.toPersistentList() = kotlinx.collections.immutable.persistentListOf<T>().addAll(this)

/**
 * The invoice and send screens' filters and maps, by case: 0 passes [InvoiceIntent.Initial]; cases 1-14
 * are [IntentFlowMapper]'s 3-16 (the invoice's preview, e-mail, search, loading, new invoice, title and
 * description maps); 15 passes the send screen's wallets on (a list: IntentFlowMapper's 17 takes one
 * wallet's coins); the send screen's 16-29 filter its intents, through IntentFlowMapper where it names
 * them ([sendMapperCase]).
 */
class w06(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapperCase = if (case in 1..14) case + 2 else sendMapperCase(case)
        if (mapperCase != null) return upstream.collect(IntentFlowMapper(collector, mapperCase))
        upstream.collect { value ->
            if (case == 15 || if (case == 0) value is InvoiceIntent.Initial else sendIntentCase(case, value)) collector.emit(value)
        }
    }
}

/**
 * The invoice intents each step takes, by vk9 case: 11 send the e-mail, 12 preview, 13 on to the
 * e-mail screen, 16 e-mail, 17 search, 20 a new invoice, 23 amount, 25 description, 26 due date,
 * 27 title (21 coin and 28 the PDF to create are IntentFlowMapper's, see vk9).
 */
internal fun invoiceIntentCase(case: Int, value: Any?): Boolean = when (case) {
    11 -> value is SendInvoiceEmailIntent
    12 -> value is PreviewPdfIntent
    13 -> value is SendViaEmailIntent
    16 -> value is InvoiceIntent.ChangeEmail
    17 -> value is InvoiceIntent.InputSearch
    20 -> value is ResetInvoiceIntent
    23 -> value is InvoiceIntent.ChangeAmount
    25 -> value is InvoiceIntent.ChangeDescription
    26 -> value is InvoiceIntent.ChangeDueDate
    27 -> value is InvoiceIntent.ChangeTitle
    else -> false
}

/**
 * Opens the invoice screen on the [InvoiceIntent.Initial] coin: it becomes the selected coin, is added
 * to the wallet's coins, and the screen gets its details, the locale and where it came from.
 */
class x16(private val viewModel: InvoiceViewModel, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        val intent = p1 as InvoiceIntent.Initial
        viewModel.selectedCoinsState.value = intent.coin
        viewModel.selectCoin(intent.coin)
        val details = viewModel.coinManager.i().value?.get(intent.coin)
        val hidden = viewModel.preferencesManager.disabledBalances.get()
        return InvoicePartialState.Initial.Init(
            intent.coin, details, viewModel.getSupportedLocale(), intent.fromWallet, intent.coinBackKey, hidden, intent.iniByWallet,
        )
    }
}

/**
 * Intent steps that need their screen's view model, by case: [ChatSuspendLambda2]'s 3 (the
 * personalization's Initial intents: the screen sends none), 4 (the chat's confirmation sends), 7
 * (the invoice's coin change: its filter, vk9 case 29, takes an intent the first commit holds no class
 * of, so nothing reaches it) and 8 (the send confirmation's sends).
 */
fun yg0(completion: Continuation<*>?, viewModel: Any, case: Int): suspend FlowCollector<Any?>.(Any?) -> Unit =
    { ChatSuspendLambda2(case, viewModel, completion)(this, it) }

/** The invoice screens' one-off events that [InvoiceSuspendLambda] makes of the invoice's changes: the preview opens. */
object InvoiceEventAlt2 : InvoiceEvent

/** The way on from the preview to the e-mail screen. */
object InvoiceEventOther : InvoiceEvent

/** The invoice e-mail went out: the success screen of the coin opens (with the coin to go back to). */
data class InvoiceSuccessEvent(val coinKey: CoinKey?, val networkKey: CoinKey?, val successful: Boolean) : InvoiceEvent

/** The invoice's coin price in the price list's currency (symbol "$" while none is known). */
internal fun invoiceBalance(balances: Map<CoinKey, CoinBalanceData>?, coinKey: CoinKey?) =
    InvoicePartialState.Balance.ChangeBalance(coinKey?.let { balances?.get(it) } ?: CoinBalanceData(BigDecimal.ZERO))

