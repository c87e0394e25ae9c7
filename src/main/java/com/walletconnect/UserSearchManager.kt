package com.walletconnect

import android.util.Log
import com.telrivio.wallet.data.repository.ChatAccountSettingsRepository
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.messages.walletAddress
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.new_chat.AutocompleteItem
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalCoroutinesApi::class)
class UserSearchManager(
    val manager: ChatClientManager,
    val ensAddressManager: AddressResolver,
    val chatAccountSettingsRepository: ChatAccountSettingsRepository,
    val chatDialogRepository: ChatDialogRepository,
    val notificationsManager: NotificationChannelsManager,
    val avatarRepository: EnsAvatarCache,
    val spamFilterManager: RemoteConfigLoader
) {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the other coroutines
     * launched in scope.
     */
    val supervisorJob: CompletableJob = SupervisorJob()
    val scope = StringBuilderUtils2.createScope(supervisorJob)

    val conversations = manager.conversations
    val conversationUpdates = manager.conversationUpdates
    val clientUpdates = manager.clientUpdates
    val client = manager.client

    val clientDetails = client.transformLatest { value ->
        emit(value)
    }

    val state = combine(
        clientDetails,
        client,
        chatDialogRepository.allMessagesFlow
    ) { clientDetails, client, messages ->
       null
    }

    init {
        scope.launch {

        }
    }

    val contactState = combine(
        conversations,
        conversationUpdates,
        ensAddressManager.ensNames,
        chatAccountSettingsRepository.accountSettings,
        avatarRepository.avatars
    ) { conversations, messages, imap, accountSettings, avatars -> }

    val userState = combine(
        contactState,
        clientUpdates
    ) { messages, clientDetails -> }

    val searchingFlag = MutableStateFlow(false)

    val combinedState = combine(
        userState.distinctUntilChanged(),
        searchingFlag
    ) { messages, isSearching -> null }

    val uiState = SearchResultFlow(combinedState, this, 0).flowOn(Dispatchers.Default)

    val uiStateHolder = MappedFlow(userState, 3)

    /**
     * Returns at most one user. The list is empty when searchAddress is the client's own address,
     * when no contact is found, or when the contact lookup throws.
     */
    suspend fun searchUser(searchAddress: String, onStart: () -> Unit = {}, avatarSource: String, peerAddress: String): MutableList<NewChatViewModel.SearchUser> {
        val users: MutableList<NewChatViewModel.SearchUser> = mutableListOf()
        // consentState is null when no loaded conversation has this peer address.
        val consentState = conversations.value.find { it.peerAddress == searchAddress }?.consentState()
        // Searching for the own address yields no contact
        val me = when {
            searchAddress.equals(client.value?.address, ignoreCase = true) -> null
            else -> runCatching { manager.client.value?.contacts?.find(searchAddress) }.getOrNull()
        }

        // A topic is kept only for ALLOWED or DENIED consent. In every other case it is empty, and
        // a missing conversation (null) also becomes "" when the user is built.
        val topic =  when (consentState) {
            ConsentState.ALLOWED, ConsentState.DENIED -> conversations.value.find { it.peerAddress == searchAddress }?.topic
            else -> ""
        }


        if (me == null){
            Log.d("FAIL_SEARCH", "not found")

        }else{
            // onStart runs only after a contact is found, before any avatar download.
            onStart()
            // Both values come from walletAddress, so they are always equal. Each falls back to ""
            // when walletAddress is null.
            val topicV1 = me.walletAddress ?: ""
            val addressV2 = me.walletAddress ?: ""
            // The avatar comes from the cache first, then a download, then a generated avatar, so
            // a cached address never triggers a download.
            val avatarV1 = avatarRepository.avatars.value[addressV2] ?: avatarRepository.downloadAvatar(addressV2, avatarSource) ?: AvatarGenerator.avatarFor(addressV2)
            val myAddress = manager.client.value?.address ?: ""
            // The last argument is true only for DENIED consent. Null or ALLOWED consent gives
            // false.
            val user = NewChatViewModel.SearchUser(
                topicV1,
                myAddress,
                avatarV1,
                topic ?: "",
                peerAddress,
                consentState == ConsentState.DENIED
            )
            users.add(user)
            Log.d("SUCCCESS_SEARCH", me.v2?.isInitialized.toString())
        }

        return users
    }

    /** The chat screens' names for the chat client manager and the manager's own scope (renaming a peer, listing anew). */
    val chatClientManager: ChatClientManager get() = manager
    val i get() = scope

    /** The chat client's state, as the main screen holds it (MainViewModel.chatState). */
    val u = manager.clientState

    /**
     * The current client's conversations as the chat list shows them (ChatListLambda kind 0): each
     * with its last stored message and the peer's ENS name, nickname and avatar. A peer let in or
     * shut out reads the conversations again.
     */
    @Suppress("UNCHECKED_CAST")
    val q: Flow<List<ChatConversation>> = combine(
        combine(conversations, manager.consentChanges) { conversations, _ -> conversations },
        conversationUpdates,
        ensAddressManager.ensNames,
        chatAccountSettingsRepository.accountSettings,
        avatarRepository.avatars
    ) { conversations, messages, ensStates, settings, avatars ->
        ChatListLambda(0)(conversations, messages, ensStates, settings.orEmpty(), avatars) as List<ChatConversation>
    }

    /**
     * The chat requests: the conversations of peers the user neither let in nor shut out, each
     * flagged spam when this device marked its topic so, split by ChatSpamFilterCollector into the
     * others and the spam ones (the newly classified spam is marked on this device).
     */
    val t: Flow<ValuePair<List<ChatConversation>, List<ChatConversation>>> = flow {
        combine(q, manager.chatDialogRepository.spamConversationList) { conversations, spamTopics ->
            conversations.filter { it.consentState == ConsentState.UNKNOWN }.map { it.copy(isSpam = it.topic in spamTopics) }
        }.collect(ChatSpamFilterCollector(this, this@UserSearchManager))
    }

    /** The current chat client, as the requests screen follows it. */
    val m = manager.clientState

    /** The spam flags read are [address]'s. */
    fun setCurrentAccount(address: String) = manager.chatDialogRepository.updateCurrentAddress(address)

    /** The current client lists its conversations anew. */
    fun refreshConversations() {
        scope.launch(block = ClientConnectCoroutine(this, forceRefresh = false))
    }

    /** Deletes [topic]'s chat of [selfAddress] from the list and its messages from this device. */
    suspend fun deleteChat(selfAddress: String, topic: String) {
        DeleteChatCoroutine(this, selfAddress, topic)()
    }

    /** Shows [topic]'s peer to [selfAddress] as [nickName]. */
    suspend fun renamePeer(nickName: String, selfAddress: String, topic: String) {
        chatAccountSettingsRepository.renamePeer(nickName, selfAddress, topic)
    }

    /** Runs the new chat sheet's search: each new text replaces the search still running (collectSearchText). */
    suspend operator fun invoke(viewModel: NewChatViewModel) {
        collectSearchText(viewModel)
    }

    /**
     * The user at [etherAddress] as the current client sees them (the new chat sheet's search): none
     * for its own address or with no client. A conversation the user let in or shut out keeps its
     * topic (a blocked peer shows as blocked); any other peer starts a new one.
     */
    fun searchUser(etherAddress: String, ensAvatar: String, ensName: String): List<AutocompleteItem> {
        val client = manager.clientState.value ?: return emptyList()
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
