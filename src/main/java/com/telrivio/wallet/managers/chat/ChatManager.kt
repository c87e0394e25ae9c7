package com.telrivio.wallet.managers.chat

import com.telrivio.wallet.ui.main.chat.new_chat.AutocompleteItem
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.userSearchJob
import com.walletconnect.AvatarGenerator
import com.walletconnect.EnsAvatarCache
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import org.dalvetec.android.library.ConsentState

/** The chat screens' view of the chat client: the users they can start a chat with. */
class ChatManager(
    private val chatClientManager: ChatClientManager,
    private val avatarRepository: EnsAvatarCache,
    private val chatAccountSettingsRepository: ChatAccountSettingsRepository,
) {
    /** The scope the manager's own work (renaming a peer) runs in, past the screen that asked for it. */
    val i = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The chat client's state, as the main screen holds it (MainViewModel.chatState). */
    val u = chatClientManager.clientState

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
