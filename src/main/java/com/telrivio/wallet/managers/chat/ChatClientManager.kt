package com.telrivio.wallet.managers.chat

import android.content.Context
import androidx.lifecycle.asFlow
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.AddressResolver
import com.walletconnect.AllMessagesStreamer
import com.walletconnect.ConversationSyncCoroutine
import com.walletconnect.ReadReceiptChecker
import com.walletconnect.EnsAvatarCache
import com.walletconnect.NotificationChannelsManager
import com.walletconnect.WalletManager
import com.walletconnect.XmtpIdentity
import com.walletconnect.chatClientOptions
import com.walletconnect.ethereumKey
import com.telrivio.wallet.managers.chat.common.TransactionReferenceCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.Conversation
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.ReactionCodec
import org.dalvetec.android.library.codecs.ReadReceiptCodec
import org.dalvetec.android.library.codecs.RemoteAttachmentCodec
import org.dalvetec.android.library.codecs.ReplyCodec

/**
 * The app's chat client: one for the whole app. It tells the chat notifications which
 * conversation is open and whether the app is in the foreground.
 */
class ChatClientManager(
    val walletManager: WalletManager,
    val chatDialogRepository: ChatDialogRepository,
    val addressResolver: AddressResolver,
    val notificationChannelsManager: NotificationChannelsManager,
    val context: Context,
    val ensAvatarCache: EnsAvatarCache
) {

    /**
     * The chat client of the current wallet, signing with its Ethereum key and address, with the
     * app's codecs registered; null while no wallet is current. The wallet list is rebuilt whenever a
     * stored wallet row changes (its coins, its addresses synced): the same wallet keeps its client.
     */
    val client: StateFlow<Client?> = walletManager.selectedWallet.asFlow().distinctUntilChangedBy { it?.getAddressForCoin(ethereumKey) }.map { wallet ->
        wallet?.let {
            Client().create(XmtpIdentity(it.getKeyForCoin(ethereumKey), it.getAddressForCoin(ethereumKey)), chatClientOptions).also {
                Client.register(AttachmentCodec())
                Client.register(RemoteAttachmentCodec())
                Client.register(ReadReceiptCodec())
                Client.register(codec = TransactionReferenceCodec())
                Client.register(codec = ReplyCodec())
                Client.register(ReactionCodec())
            }
        }
    }.stateIn(walletManager.scope, SharingStarted.Eagerly, null)

    /** The current client, as the chat screens read it. */
    val clientState: StateFlow<Client?> get() = client

    /** The current client as a stream the dialog list follows: each new client replaces the one shown. */
    val sharedFlow: SharedFlow<Client?> get() = client

    /** The app-wide scope the manager's own work (the conversations' sync, block, unblock) runs in. */
    val scope: CoroutineScope get() = walletManager.scope

    /** How many conversations are read at once while their last messages load. */
    val semaphore = Semaphore(CONVERSATION_READS)

    /** The current client's conversations, as connectClient last listed them. */
    val conversations = MutableStateFlow<List<Conversation>>(emptyList())

    /** Counts the peers let in or shut out: the same conversations then show another consent. */
    val consentChanges = MutableStateFlow(0)

    /** True while connectClient lists the conversations anew. */
    val isLoading = MutableStateFlow(false)

    /** The current client and the loading flag, as the chat list's view model names them. */
    val q: StateFlow<Client?> get() = client
    val s: StateFlow<Boolean> get() = isLoading

    /** The same values under the names the chat-client helpers read (ConversationSyncCoroutine). */
    val loadingState: MutableStateFlow<Boolean> get() = isLoading
    val conversationsState: MutableStateFlow<List<Conversation>> get() = conversations
    val clientFlow: StateFlow<Client?> get() = client
    val dialogRepository: ChatDialogRepository get() = chatDialogRepository

    /** The last messages the chat list keeps for the current account (the chat repository's). */
    val consentFlow: Flow<List<ChatMessage>> get() = chatDialogRepository.lastMessageList

    /** The topics hidden from the chat list (the repository's spam conversations): their last messages don't load. */
    val hiddenTopics: Flow<List<String>> get() = chatDialogRepository.spamConversationList

    /**
     * Makes [address] the account whose chats the repository keeps; true when it keeps none of them
     * yet (the account's first load on this device), so that its older messages count as read.
     */
    suspend fun checkAddress(address: String): Boolean {
        chatDialogRepository.updateCurrentAddress(address)
        return chatDialogRepository.lastMessageList.firstOrNull().isNullOrEmpty()
    }

    /** [conversation]'s last message, read or not (ReadReceiptChecker). */
    suspend fun checkForUnreadMessage(conversation: Conversation, consentStates: List<ChatMessage>, isPinnedChat: Boolean, consentState: ConsentState) =
        ReadReceiptChecker(this, conversation, consentStates, isPinnedChat, consentState)

    /** Lets one sync run at a time, so that a late one can't publish over a newer one's list. */
    private val syncLock = Mutex()

    /** The stream of the current client's messages into the chat repository (AllMessagesStreamer). */
    private var messagesJob: Job? = null

    /**
     * Lists [client]'s conversations into [conversations] (ConversationSyncCoroutine, in the manager's
     * scope, one sync after another); [forceRefresh] shows the loading state meanwhile and keeps each
     * conversation's last message. A sync of a client that is no longer the current one publishes
     * nothing, unless that client has no conversations. The current client's messages stream into the
     * chats' last messages (MessageCollector), anew for another client.
     */
    @Synchronized
    fun connectClient(client: Client, forceRefresh: Boolean) {
        scope.launch { syncLock.withLock { ConversationSyncCoroutine(this@ChatClientManager, forceRefresh, client) } }
        // A running stream of the same client goes on, so that a message it is storing isn't lost.
        if (messagesJob?.isActive == true && streamedClient === client) return
        messagesJob?.cancel()
        streamedClient = client
        messagesJob = scope.launch { AllMessagesStreamer(this@ChatClientManager)(this) }
    }

    /** The client whose messages [messagesJob] streams. */
    private var streamedClient: Client? = null

    /** Shuts [peerAddress] out: its conversation ([topic]) moves to the denied ones. */
    fun blockUser(peerAddress: String, topic: String) {
        val current = client.value ?: return
        current.contacts.deny(listOf(peerAddress))
        consentChanges.value++
        connectClient(current, forceRefresh = false)
    }

    /** Lets [peerAddress] in again: its conversation ([topic]) is among the allowed ones again. */
    fun unblockUser(peerAddress: String, topic: String) {
        val current = client.value ?: return
        current.contacts.allow(listOf(peerAddress))
        consentChanges.value++
        connectClient(current, forceRefresh = false)
    }

    /** The conversation on screen (null for none); the chat session shows its messages. */
    val activeTopic = MutableStateFlow<String?>(null)

    /** The conversation on screen: its own messages give no notification while the app is in front. */
    fun setActiveTopic(topic: String?) {
        activeTopic.value = topic
        notificationChannelsManager.xMTPNotificationManager.lastTopic = topic
    }

    /** The app went to the background (true) or came to the front (false). */
    fun f(isBackground: Boolean) {
        notificationChannelsManager.xMTPNotificationManager.topicFilterEnabled = isBackground
    }

    private companion object {
        const val CONVERSATION_READS = 4
    }

    sealed class ClientState {
        /**
         * Error is the only ClientState subtype and always carries a message.
         */
        data class Error(val message: String) : ClientState()
    }
}
