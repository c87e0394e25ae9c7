/*
 * Builds the chat-list screen state by merging many update flows, drawn from the intents flow, the
 * chat manager's q flow, the chat client manager's flows and two flow builders. It then folds them
 * with scan from one initial state and shares the result eagerly as a StateFlow. processEvent
 * turns UI events into intents for onIntent, except renames, which go to events. loadDialogs asks
 * the chat manager to refresh its conversations.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.walletconnect.ds8
import com.walletconnect.em1
import com.walletconnect.fe3
import com.walletconnect.m4
import com.walletconnect.pe3
import com.walletconnect.pl1
import com.walletconnect.ue3
import com.walletconnect.vo1
import com.walletconnect.wg0
import com.walletconnect.y4f
import com.walletconnect.yd3
import com.walletconnect.EnsAvatarCache
import com.walletconnect.zl1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The opt-in is needed because transformLatest is marked experimental in kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DialogsViewModel(
    val chatManager: em1,
    val chatClientManager: ChatClientManager,
    private val avatarRepository: EnsAvatarCache,
) : m4() {
    private val chats: Flow<*> = chatManager.q

    /**
     * It is assigned exactly once, at the end of init, after every source flow has been built.
     */
    val state: StateFlow<DialogsState>

    init {
        // This value is both the scan seed and the stateIn initial value, so collectors see the
        // same empty snapshot before any update arrives.
        val initialState = DialogsState(
            dialogs = ds8.B,
            filteredDialogs = ds8.B,
            currentClient = null,
            hasUnreadRequest = false,
            searchText = "",
            isOpenSearchBar = false,
            isLoading = false,
            showDeleteAlertDialog = false,
            deletionChatAddress = null,
            deletionChatTopic = null,
            selfAvatar = wg0.a(Avatar.Companion)
        )
        // Many of the flows below derive from intents, and merge collects each of them separately.
        val intents = o(c)
        // transformLatest cancels the block still running for an earlier value when a newer one
        // arrives, so only the latest intent's work completes.
        val latestIntentUpdates = o(vo1(intents, 28).transformLatest(fe3(null, this, 0)))
        val clientUpdates = zl1<Any?>(chatClientManager.q, this, 3)
        // channelFlow lets its block send values from several coroutines at once.
        val channelUpdates = channelFlow(ue3(this, null))
        val mappedIntents = o(vo1(intents, 29))
        val filteredIntents = yd3(intents, 0)
        val refilteredIntents = o(yd3(filteredIntents, 7))
        val plainIntents = o(yd3(intents, 1))
        val chatsUpdates = o(yd3(chatManager.q, 8))
        // Each transformLatest here cancels only its own pending block, so a new intent on one
        // branch leaves the other branches running.
        val intentUpdates = o(yd3(intents, 2).transformLatest(fe3(null, this, 1)))
        val intentEffects = o(yd3(intents, 3).transformLatest(fe3(null, this, 2)))
        val intentChanges = o(yd3(intents, 4).transformLatest(pl1<FlowCollector<Any?>, Unit>(null, 23)))
        val intentResults = o(yd3(intents, 5).transformLatest(fe3(null, this, 3)))
        val intentEvents = o(yd3(intents, 6).transformLatest(pl1<FlowCollector<Any?>, Unit>(null, 24)))
        // The flow builder is cold, so its block runs when the merged flow is collected, which
        // stateIn with Eagerly does at once.
        val startUpdates = flow(pe3(this, null))
        val clientStatusUpdates = yd3(chatClientManager.s, 9)

        // Folds all update sources into one state, starting from initialState
        state = merge(
            latestIntentUpdates,
            intentUpdates,
            startUpdates,
            channelUpdates,
            chatsUpdates,
            clientUpdates,
            merge(yd3(mappedIntents, 10), yd3(refilteredIntents, 11), yd3(plainIntents, 12)),
            clientStatusUpdates,
            intentEffects,
            intentChanges,
            intentResults,
            intentEvents,
        ).scan(initialState, pl1(null, 22))
            .stateIn(y4f.a(this), SharingStarted.Eagerly, initialState)
    }

    /** The screen's state, as the chat list reads it. */
    val viewState: StateFlow<DialogsState> get() = state

    /**
     * The chat list's controls, handed on as the view model's intents; the rename of a peer goes to
     * the screen as an event (its sheet has its own view model).
     */
    fun processEvent(event: DialogsEvent) {
        // The when is used as an expression, so it must cover every DialogsEvent case.
        val intent = when (event) {
            is DialogsEvent.SearchTextChanged -> DialogsIntent.SetSearchText(event.text)
            DialogsEvent.ClearSearch -> ClearSearch
            DialogsEvent.CloseSearch -> CloseSearch
            DialogsEvent.OpenSearch -> OpenSearch
            is DialogsEvent.OpenChat -> DialogsIntent.ToChat(event.topic)
            is DialogsEvent.BlockPeer -> DialogsIntent.BlockUser(event.peerAddress, event.topic)
            is DialogsEvent.DeleteChat -> DialogsIntent.CallDelete(event.selfAddress, event.peerAddress, event.topic)
            DialogsEvent.ConfirmDelete -> ConfirmDelete
            DialogsEvent.DismissDelete -> DismissDelete
            is DialogsEvent.RenamePeer -> {
                events.trySend(event)
                // The return skips onIntent, so a rename never reaches the intent flows or the
                // state fold.
                return
            }
        }
        // Every event except a rename reaches this call.
        onIntent(intent)
    }

    /** Reloads the conversations from the chat client; the list follows through chatManager.q. */
    fun loadDialogs() = chatManager.refreshConversations()
}
