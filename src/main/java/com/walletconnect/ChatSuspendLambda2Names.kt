package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel
import com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.SendCoin.Send
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent.ChangeCoin
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import org.dalvetec.android.library.Conversation

// The names ChatSuspendLambda2's cases read (yg0 is its cases 3, 4, 7 and 8).

/** Case 0: an ENS avatar loaded ([EnsAvatarCache.downloadAvatar]). */
fun EnsAvatarCache.loadAvatar(address: String, uri: String) = downloadAvatar(address, uri)

/** Case 1: with no conversation stream, none come. */
class EmptyConversationsFlow(completion: Continuation<*>?) : suspend (FlowCollector<Conversation>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Conversation>) = Unit
}

/** Case 2: a coin send with the coin's current details. */
fun Send.withCoinDetails(details: CoinDetails?) = copy(coinDetails = details)

/** The values the intent steps of yg0 (cases 3 and 4) emit, as the screens' state folds them. */
typealias PersonalizationEvent = Any?
typealias GroupInviteEvent = Any?

/**
 * Case 3: the personalization's Initial intents (vqb mode 8). The screen sends none, and what this
 * emits no file shows: it emits nothing.
 */
fun PersonalizationCollector(viewModel: PersonalizationViewModel, completion: Continuation<*>?): suspend (FlowCollector<Any?>) -> Unit = {}

/** Case 4: the chat's confirmation sends. */
fun SendConfirmCollector(viewModel: ChatSendConfirmViewModel, completion: Continuation<*>?): suspend (FlowCollector<Any?>) -> Unit =
    SendConfirmCollector(viewModel)

/** Case 7: a coin picked on the invoice screen. */
@Suppress("UNCHECKED_CAST")
fun InvoiceCoinChangeCollector(intent: ChangeCoin, viewModel: InvoiceViewModel, completion: Continuation<*>?): suspend (FlowCollector<Unit>) -> Unit =
    { InvoiceCoinChangeCollector(intent, viewModel).collect(it as FlowCollector<Any>) }

/** Case 8: the send's confirmation sends. */
@Suppress("UNCHECKED_CAST")
fun SendFinalFlow(viewModel: SendFinalViewModel, completion: Continuation<*>?): suspend (FlowCollector<Unit>) -> Unit =
    { SendFinalFlow(viewModel).collect(it as FlowCollector<com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState>) }

/** Case 5: the image screen's save results, a failure ([ErrorObject]) or [ImageSavedEvent]. */
interface SaveImageResult : ImageViewEvent

/** The image has been saved in the chat downloads folder (or was there already). */
object ImageSavedEvent : SaveImageResult

/** [ImageSavedEvent] under the name the image view model sends it by. */
typealias ImageFileReady = ImageSavedEvent

/** Case 6: the secret phrase hint screen's actions. */
typealias SecretPhraseHintAction = UiAction

/** The hint screen's way back. */
object NavigateBack : UiAction

/** The hint screen's state holder. */
typealias HashValue = kotlinx.coroutines.flow.StateFlow<*>

val SecretPhraseHintState.secretPhrase get() = phrase
