package com.walletconnect

import com.telrivio.wallet.ui.main.chat.toChatMessage

import android.content.Context
import com.telrivio.wallet.data.repository.AudioRepository
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import org.dalvetec.android.library.Conversation
import org.dalvetec.android.library.codecs.ReactionAction

/**
 * The chat screen's session with one conversation (the chat view model's messagesManager; the DI
 * graph builds one per view model). It holds the open conversation's topic and the user's address,
 * the reply that the next message answers, and the messages that the server has taken while the
 * chat repository no longer lists them as sending; the send jobs (SendChatMessage ...) work
 * through it.
 */
class ChatSession(
    val chatClientManager: ChatClientManager,
    val chatDialogRepository: ChatDialogRepository,
    val audioRepository: AudioRepository,
    val accountSettingsRepository: com.telrivio.wallet.data.repository.ChatAccountSettingsRepository,
    /** The coins' details that a coin send's message shows (ChatSuspendLambda2 case 2). */
    val coinManager: CoinManager,
    val context: Context,
    val notificationsManager: NotificationChannelsManager,
) {
    /** The user's address in this chat; the repository lists this account's dialogs. */
    var userAddress: String = ""
        set(value) {
            field = value
            chatDialogRepository.updateCurrentAddress(value)
        }

    /** The open conversation's topic: the chat client's active one (a new chat's once it is created). */
    val topic: Flow<String> = chatClientManager.activeTopic.map { it.orEmpty() }

    /** The open conversation, when the chat client knows its topic; else null. */
    val conversationListFlow: Flow<Conversation?> =
        combine(chatClientManager.client, topic) { client, topic -> client?.fetchConversation(topic) }

    /** The message that the next message replies to; null for none. */
    val selectedConversation = MutableStateFlow<ChatMessage.ReplyMessage?>(null)

    /** Messages the server has taken, with the ids it gave them. */
    val pendingMessages = MutableStateFlow<MutableList<ChatMessage>>(mutableListOf())

    /** Counts the refreshes of the open chat's messages; each one reads them again. */
    internal val refreshCount = MutableStateFlow(0)

    /**
     * The open conversation's messages: the repository's (stored, then sending), then the sent
     * ones it doesn't hold under their server ids, then those the conversation holds that neither
     * has (the peer's), as the client message mapper reads them, in the order they were sent.
     * Reactions and read receipts are no rows of their own: each message carries the reactions
     * that stand on it (the latest of the peer's and of the user's, unless taken off).
     */
    val messages: Flow<List<ChatMessage>> =
        combine(chatDialogRepository.messageList, pendingMessages, topic, conversationListFlow, refreshCount) { stored, pending, topic, conversation, _ ->
            val known = stored + pending.filter { sent -> stored.none { it.id == sent.id } }
            val mapped = conversation?.messages().orEmpty().asReversed().map { it.toChatMessage(context, true) }
            val received = mapped
                .filter { message -> !message.isReactionMessage && !message.isReadReceiptType && known.none { it.id == message.id } }
            val (reactions, rows) = (known + received).filter { it.topic == topic }.sortedBy { it.timestamp }.partition { it.reaction != null }
            val allReactions = (reactions + mapped.filter { it.reaction != null }).distinctBy { it.id }.sortedBy { it.timestamp }
            // Copies, so that the state sees the reactions change.
            rows.map { it.copy() }.withUpdatedReactions(reactionsByMessage(allReactions))
        }

    /** For each message reacted to: the latest reaction of another sender, then the user's; none taken off. */
    private fun reactionsByMessage(reactionMessages: List<ChatMessage>): Map<String, List<ChatMessage.Reaction>> =
        reactionMessages.mapNotNull { it.reaction?.messageId }.toSet().associateWith { id ->
            listOf(
                reactionMessages.findLast { it.reaction?.messageId == id && it.senderAddress != userAddress }?.reaction,
                reactionMessages.findLast { it.reaction?.messageId == id && it.senderAddress == userAddress }?.reaction,
            ).filterNot { it == null || it.action == ReactionAction.Removed }.map { it!! }
        }

    /** The audio attachments of the messages as ChatAudioSync last built them. */
    val pendingActions = mutableListOf<ChatMessage.Attach.Audio.Success>()

    /** Where the open chat's messages are refreshed and read, in a scope of its own (ChatIntentCollector3). */
    val messageSource = ChatMessageSource(this)

    /** Sends the recorded voice message [audio] to the open chat as an audio attachment (VoiceRecordCollector). */
    suspend fun addMessage(audio: AudioMessage) = AudioAttachmentSender(this, audio, audio.filePath, ChannelHolder())()

    /** Sends [emoji] as a reaction to the message [messageId] ([action]: added or taken off). */
    suspend fun sendReaction(emoji: String, messageId: String, action: ReactionAction) =
        SendReactionCoroutine(emoji, action, messageId, this, {}, {}).send()
}

/** The open chat's messages as ChatIntentCollector3 refreshes and reads them. */
class ChatMessageSource(private val session: ChatSession) {
    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    /** The messages are read again, the conversation's with them. */
    fun refreshMessages() = session.refreshCount.update { it + 1 }

    /** The chat's last message is stored as read. */
    suspend fun readMessages() {
        session.messages.first().lastOrNull()?.let { session.chatDialogRepository.updateMessageIsRead(it.copy(isRead = true)) }
    }
}
