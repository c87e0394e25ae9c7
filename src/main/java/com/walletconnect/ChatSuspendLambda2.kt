package com.walletconnect

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.ChatMessage.Attach.SendCoin.Send
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewFragment
import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewViewModel.Event.OnCopyImageToClipBoard
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintFragment
import com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint.SecretPhraseHintState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent.ChangeCoin
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
// The sends' "Confirm" (cases 4 and 8) is the confirmation's send action, SendFinalAction.Send.
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction.Send as ConfirmAction
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.Conversation
import org.dalvetec.android.library.Conversations

/**
 * Several suspend lambdas of different screens in one class; [caseId] selects the body,
 * [receiver] and [extra] hold the captured values.
 */
class ChatSuspendLambda2(
    private val caseId: Int,
    private val receiver: Any?,
    private var extra: Any? = null,
) {
    /**
     * Each case casts a and b without checking, so a value of the wrong type throws
     * ClassCastException. Cases 5 and 6 ignore a.
     */
    suspend operator fun invoke(a: Any?, b: Any?): Any? {
        return when (caseId) {
            0 -> enrichAvatars(a as Map<String, Avatar?>, b as List<EnsAddressEntity>)
            1 -> streamConversations(a as FlowCollector<Conversation>, b as Client?)
            2 -> attachCoinDetails(a as List<ChatMessage>, b as List<ChatMessage>)
            3 -> personalize(a as FlowCollector<PersonalizationEvent>, b as InitialState)
            4 -> confirmFlow(a as FlowCollector<GroupInviteEvent>, b as ConfirmAction)
            5 -> saveOrCopyImage(b as ImageViewEvent)
            6 -> hintAction(b as SecretPhraseHintAction)
            7 -> invoiceCoinChange(a as FlowCollector<Unit>, b as ChangeCoin)
            else /* 8 */ -> sendFinalFlow(a as FlowCollector<Unit>, b as ConfirmAction)
        }
    }

    /**
     * case 0 — adds the avatars of addresses that have an ENS avatar URL and are not in
     * [cache] yet, keyed by the avatar's address.
     */
    private suspend fun enrichAvatars(cache: Map<String, Avatar?>, allAddresses: List<EnsAddressEntity>): Map<String, Avatar?> {
        val avatarCache = receiver as EnsAvatarCache
        // An address already in the cache is skipped even if it maps to null. A load that returns
        // null is dropped and never added, so it is tried again on the next call.
        val avatars = allAddresses.filter { it.ensAvatarUrl.length > 0 && !cache.containsKey(it.address) }
            .mapNotNull { avatarCache.loadAvatar(it.address, it.ensAvatarUrl) }
        // Loaded avatars replace cache entries with the same key. For example, cache {A} plus
        // loaded {B} gives {A, B}.
        return cache + avatars.associateBy { it.address }
    }

    /** case 1 — emits the client's conversation stream shared in the manager's scope, or a fallback flow. */
    private suspend fun streamConversations(collector: FlowCollector<Conversation>, client: Client?): Any? {
        val manager = receiver as UserSearchManager
        // A null at any step (no client, no conversations, no stream or no shared flow) switches
        // to the fallback flow.
        val source: Flow<Conversation> = run {
            val conversations: Conversations? = client?.conversations
            val stream = conversations?.stream()
            stream?.let { ChainsState(it, manager.scope).sharedFlow }
                ?: flow(EmptyConversationsFlow(null))
        }
        // This returns only when the source completes or the collector is cancelled.
        collector.emitAll(source)
        return Unit
    }

    /**
     * case 2 — refreshes the attachment of each message: coin sends get the current coin
     * details, other attachments are taken from the message with the same id in [others].
     */
    private suspend fun attachCoinDetails(messages: List<ChatMessage>, others: List<ChatMessage>): List<ChatMessage> {
        val session = receiver as ChatSession
        // Messages are changed in place, and the same list is returned.
        for (chatMessage in messages) {
            val attachment = chatMessage.attachment
            // Send is matched first, so it takes the coin branch even if it is also an
            // AttachmentBase. Coin details are null when the map or the key is missing. An
            // AttachmentBase with no message of the same id in others, or any other type, is left
            // unchanged.
            val updated = when (attachment) {
                is Send -> attachment.withCoinDetails(
                    (session.coinManager.coinDetails().currentValue() as Map<*, *>?)?.get(attachment.coinKey) as CoinDetails?
                )
                is AttachmentBase -> (others.firstOrNull { it.id == chatMessage.id } ?: continue).attachment
                else -> continue
            }
            chatMessage.attachment = updated
        }
        return messages
    }

    /** case 3 — emits the personalization flow. */
    private suspend fun personalize(collector: FlowCollector<PersonalizationEvent>, state: InitialState): Any? {
        val source: Flow<PersonalizationEvent> = flow(PersonalizationCollector(receiver as PersonalizationViewModel, null))
        collector.emitAll(source)
        return Unit
    }

    /** case 4 — emits the send confirmation flow. */
    private suspend fun confirmFlow(collector: FlowCollector<GroupInviteEvent>, action: ConfirmAction): Any? {
        val source: Flow<GroupInviteEvent> = flow(SendConfirmCollector(receiver as ChatSendConfirmViewModel, null))
        collector.emitAll(source)
        return Unit
    }

    /**
     * case 5 — image screen events: a save result replaces the current toast with a
     * success or failure one; a copy request puts a content uri of the image file on
     * the clipboard and shows "Copied".
     */
    private suspend fun saveOrCopyImage(event: ImageViewEvent): Any? {
        // extra holds the last toast. Cancelling it first keeps repeated saves from queueing
        // toasts.
        if (event is SaveImageResult) {
            ((extra as MutableRef<Any?>).value as Toast?)?.cancel()
            val fragment = receiver as ChatImageViewFragment
            (extra as MutableRef<Any?>).value = Toast.makeText(
                fragment.requireContext(),
                fragment.getString(
                    when (event) {
                        // Only these two results are expected; any other throws.
                        ErrorObject.INSTANCE -> R.string.ui_chat_failed_to_save
                        ImageSavedEvent -> R.string.ui_chat_image_saved
                        else -> throw NoWhenBranchMatchedException()
                    }
                ),
                0
            )
            ((extra as MutableRef<Any?>).value as Toast?)?.show()
        } else if (event is OnCopyImageToClipBoard) {
            val fragment = receiver as ChatImageViewFragment
            // The authority is the package name plus ".provider". FileProvider throws
            // IllegalArgumentException if no provider has that authority or the file is outside
            // its paths.
            val uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                fragment.requireActivity().applicationContext.packageName + ".provider",
                File(event.imageFilePath)
            )
            val manager = ContextCompat.getSystemService(fragment.requireContext(), ClipboardManager::class.java)
            // With no clipboard service, nothing is copied and no toast is shown.
            if (manager != null) {
                manager.setPrimaryClip(ClipData.newUri(fragment.requireContext().contentResolver, null, uri))
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), R.string.toast_copied, 0).show()
            }
        }
        return Unit
    }

    /** case 6 — secret phrase hint actions: go back, or copy the phrase and show "Copied". */
    private suspend fun hintAction(action: SecretPhraseHintAction): Any? {
        // Here extra holds the fragment and receiver holds the state, the reverse of case 5. With
        // no activity attached, back does nothing.
        if (action is NavigateBack) {
            (extra as SecretPhraseHintFragment).activity?.onBackPressedDispatcher?.onBackPressed()
        } else if (action is CopyPhraseAction) {
            val fragment = extra as SecretPhraseHintFragment
            TextFormatEscaper.copyToClipboard(
                fragment.requireContext(),
                fragment.getString(R.string.ui_copied_text),
                ((receiver as HashValue).value as SecretPhraseHintState).secretPhrase
            )
            Toast.makeText(fragment.requireContext(), R.string.toast_copied, 0).show()
        }
        return Unit
    }

    /** case 7 — emits the flow that handles an invoice coin change. */
    private suspend fun invoiceCoinChange(collector: FlowCollector<Unit>, coin: ChangeCoin): Any? {
        val source: Flow<Unit> = flow(InvoiceCoinChangeCollector(coin, receiver as InvoiceViewModel, null))
        collector.emitAll(source)
        return Unit
    }

    /** case 8 (default) — emits the final send flow. */
    private suspend fun sendFinalFlow(collector: FlowCollector<Unit>, action: ConfirmAction): Any? {
        val source: Flow<Unit> = flow(SendFinalFlow(receiver as SendFinalViewModel, null))
        collector.emitAll(source)
        return Unit
    }
}
