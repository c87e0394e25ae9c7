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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.dalvetec.android.library.ConsentState
import org.dalvetec.android.library.messages.walletAddress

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
        val me = when (searchAddress) {
            client.value?.address -> null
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
}
