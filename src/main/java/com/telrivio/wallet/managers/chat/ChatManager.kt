package com.telrivio.wallet.managers.chat

import com.telrivio.wallet.ui.main.chat.new_chat.AutocompleteItem
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.userSearchJob
import com.walletconnect.AvatarGenerator
import com.walletconnect.ClientConnectCoroutine
import com.walletconnect.DeleteChatCoroutine
import com.walletconnect.EnsAvatarCache
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.telrivio.wallet.managers.chat.common.PeerName
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.create
import com.walletconnect.messages
import org.dalvetec.android.library.ConsentState

/** The chat screens' view of the chat client: the users they can start a chat with. */
class ChatManager(
    val chatClientManager: ChatClientManager,
    private val avatarRepository: EnsAvatarCache,
    val chatAccountSettingsRepository: ChatAccountSettingsRepository,
) {
    /** The scope the manager's own work (renaming a peer, listing anew) runs in, past the screen that asked for it. */
    val i = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The chat client's state, as the main screen holds it (MainViewModel.chatState). */
    val u = chatClientManager.clientState

    /** The manager's own scope, as the chat list's steps name it. */
    val scope: CoroutineScope get() = i

    /**
     * The current client's conversations as the chat list shows them, newest message first: the
     * peer under the nickname given to it, and the last message (listed anew as one comes in). A
     * deleted chat stays out until a message comes after its deletion. A peer let in or shut out reads
     * the conversations again.
     */
    val q: Flow<List<ChatConversation>> =
        combine(chatClientManager.conversations, chatAccountSettingsRepository.accountSettings, chatClientManager.messages, chatClientManager.consentChanges) { conversations, settings, _, _ ->
            conversations.mapNotNull { conversation ->
                val selfAddress = conversation.client.address
                val setting = settings.orEmpty().find { it.accountAddress == selfAddress && it.topic == conversation.topic }
                val last = conversation.messages(1).firstOrNull()?.takeIf { it.sent.time > (setting?.clearedAtTimeStamp ?: 0L) }
                if (last == null && (setting?.clearedAtTimeStamp ?: 0L) > 0L) return@mapNotNull null
                ChatConversation(
                    peerAddress = conversation.peerAddress,
                    selfAddress = selfAddress,
                    peerENS = "",
                    lastMessage = last?.let { runCatching { it.content<Any>() }.getOrNull() as? String }.orEmpty(),
                    lastMessageTimestamp = last?.sent?.time,
                    topic = conversation.topic,
                    consentState = conversation.consentState(),
                    isRead = last == null || last.senderAddress.equals(selfAddress, ignoreCase = true),
                    peerNickName = PeerName.create("", setting?.nickName.orEmpty(), conversation.peerAddress),
                    avatar = avatarRepository.getAvatar(conversation.peerAddress),
                    isSpam = false,
                )
            }.sortedByDescending { it.lastMessageTimestamp ?: 0L }
        }

    /**
     * The chat requests: the conversations of peers the user neither let in nor shut out, each
     * flagged spam when this device marked its topic so.
     */
    val t: Flow<List<ChatConversation>> =
        combine(q, chatClientManager.chatDialogRepository.spamConversationList) { conversations, spamTopics ->
            conversations.filter { it.consentState == ConsentState.UNKNOWN }.map { it.copy(isSpam = it.topic in spamTopics) }
        }

    /** The current chat client, as the requests screen follows it. */
    val m = chatClientManager.clientState

    /** The spam flags read are [address]'s. */
    fun setCurrentAccount(address: String) = chatClientManager.chatDialogRepository.updateCurrentAddress(address)

    /** The current client lists its conversations anew. */
    fun refreshConversations() {
        i.launch(block = ClientConnectCoroutine(this, forceRefresh = false))
    }

    /** Deletes [topic]'s chat of [selfAddress] from the list and its messages from this device. */
    suspend fun deleteChat(selfAddress: String, topic: String) {
        DeleteChatCoroutine(this, selfAddress, topic)()
    }

    /** Shows [topic]'s peer to [selfAddress] as [nickName]. */
    suspend fun renamePeer(nickName: String, selfAddress: String, topic: String) {
        chatAccountSettingsRepository.renamePeer(nickName, selfAddress, topic)
    }

    /** Runs the new chat sheet's search: each new text replaces the search still running. */
    suspend operator fun invoke(viewModel: NewChatViewModel) {
        viewModel.searchTextFlow.collectLatest { viewModel.userSearchJob(it) }
    }

    /**
     * The user at [etherAddress] as the current client sees them: none for its own address or with no
     * client. A conversation the user let in or shut out keeps its topic (a blocked peer shows as
     * blocked); any other peer starts a new one.
     */
    fun searchUser(etherAddress: String, ensAvatar: String, ensName: String): List<AutocompleteItem> {
        val client = chatClientManager.clientState.value ?: return emptyList()
        if (etherAddress.isEmpty() || etherAddress.equals(client.address, ignoreCase = true)) return emptyList()
        val conversation = client.conversations.list().firstOrNull { it.peerAddress.equals(etherAddress, ignoreCase = true) }
        val consent = conversation?.consentState()
        val topic = when (consent) {
            ConsentState.ALLOWED, ConsentState.DENIED -> conversation.topic
            else -> ""
        }
        val avatar = avatarRepository.avatars.value[etherAddress]
            ?: avatarRepository.downloadAvatar(etherAddress, ensAvatar)
            ?: AvatarGenerator.avatarFor(etherAddress)
        return listOf(
            NewChatViewModel.SearchUser(
                peerAddress = etherAddress, selfAddress = client.address, avatar = avatar, topic = topic, ens = ensName,
                isBlocked = consent == ConsentState.DENIED,
            )
        )
    }
}
