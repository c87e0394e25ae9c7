package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.dialogs.AccountData
import com.telrivio.wallet.ui.main.chat.dialogs.CallDeleteChat
import com.telrivio.wallet.ui.main.chat.dialogs.ClearSearch
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.OpenSearch
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.telrivio.wallet.ui.main.chat.dialogs.SearchChange
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.dalvetec.android.library.Client
import kotlin.coroutines.Continuation

// The steps the chat list's view model (DialogsViewModel) is built from.

/**
 * [upstream] through xd3's [case]: a filter of one intent type or a mapping to a partial state.
 * The chat requests and account settings screens number their cases from 13, which are xd3's 15 on. Typed as a flow of
 * Nothing, so that each caller reads it as the stream of what it expects.
 */
class yd3(private val upstream: Flow<*>, private val case: Int) : Flow<Nothing> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Nothing>) {
        upstream.collect(xd3(collector as FlowCollector<Any?>, if (case >= 13) case + 2 else case))
    }
}

/** The dialogs intents that go to their own steps: 28 passes [ClearSearch], 29 [OpenSearch]. */
class vo1(private val upstream: Flow<*>, private val case: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The send's intent filters and the wallet's coins (25) are the first commit's IntentFlowMapper cases.
        val mapperCase = when (case) { 4 -> 26; 5 -> 20; 7 -> 28; 8 -> 21; 9 -> 18; 10 -> 23; 11 -> 27; 15 -> 19; 16 -> 22; 25 -> 17; else -> null }
        if (mapperCase != null) return upstream.collect(IntentFlowMapper(collector, mapperCase))
        upstream.collect { value -> emitCase(collector, value) }
    }

    private suspend fun emitCase(collector: FlowCollector<Any?>, value: Any?) {
        // The chat's send and its confirmation take the cases before 28 (chatSendStep).
        if (case < 28) {
            chatSendStep(case, value)?.let { collector.emit(it) }
            return
        }
        val passes = when (case) {
            28 -> value is ClearSearch
            29 -> value is OpenSearch
            else -> false
        }
        if (passes) collector.emit(value)
    }
}

/**
 * The dialogs intents that need the view model, by case: 0 clears the search text, 1 opens a chat
 * (the screen gets the intent as an event; the search closes), 2 blocks a peer, 3 deletes the chat
 * the delete alert asks about.
 */
class fe3(
    private val completion: Continuation<*>?,
    private val viewModel: DialogsViewModel,
    private val case: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, intent: Any?) {
        when (case) {
            0 -> collector.emit(SearchChange(""))
            1 -> {
                viewModel.events.send(intent as DialogsIntent.ToChat)
                collector.emit(ToChatDialogAction)
            }
            2 -> BlockUserFlowCollector(viewModel, intent as DialogsIntent.BlockUser)(collector)
            else -> DialogsCollector(viewModel)(collector)
        }
    }
}

/** The current chat client, as the list shows it (DialogsFlowCollector). */
class ue3(private val viewModel: DialogsViewModel, private val completion: Continuation<*>?) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        DialogsFlowCollector(viewModel) { scope.send(it) }
    }
}

/** The allowed conversations, as the list shows them (xd3 case 14), from the screen's start. */
class pe3(private val viewModel: DialogsViewModel, private val completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.chatManager.q.collect(xd3(collector, 14))
    }
}

/**
 * zl1's case 3: each chat client lists its conversations anew and gives the account's avatar.
 */
internal suspend fun dialogsClientStep(viewModel: DialogsViewModel, client: Client?, collector: FlowCollector<Any?>) {
    if (client == null) return
    viewModel.chatClientManager.connectClient(client, forceRefresh = true)
    collector.emit(AccountData(viewModel.chatClientManager.ensAvatarCache.getAvatar(client.address)))
}

/**
 * Stateless steps of the chat screens, by case: 22 folds a dialogs partial state into the state,
 * 23 asks to delete a conversation (the alert opens), 24 closes the delete alert, 26 splits the
 * chat requests into spam and others (requestListsStep).
 */
class pl1<A, R>(private val completion: Continuation<*>?, private val case: Int) : suspend (A, Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: A, p2: Any?): R = when (case) {
        22 -> (p2 as PartialStateChange).a(p1 as DialogsState) as R
        // The chat's send and its confirmation (chatConfirmPair).
        15, 16, 17, 18, 19 -> chatConfirmPair(case, p1, p2) as R
        23 -> {
            val intent = p2 as DialogsIntent.CallDelete
            (p1 as FlowCollector<Any?>).emit(CallDeleteChat(intent.peerAddress, intent.topic))
            Unit as R
        }
        24 -> {
            (p1 as FlowCollector<Any?>).emit(DismissDeleteChat.INSTANCE)
            Unit as R
        }
        26 -> {
            requestListsStep(p1 as FlowCollector<Any?>, p2 as ValuePair<List<ChatConversation>, List<ChatConversation>>)
            Unit as R
        }
        // The backup check (ConfirmBackupViewModel): 6 folds a change into its state, 7 turns a picked
        // number into the keyboard's change.
        6 -> (p2 as bn8).a(p1 as ai2) as R
        7 -> {
            val input = p2 as com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent.Input
            (p1 as FlowCollector<Any?>).emit(com.telrivio.wallet.ui.auth.confirm_backup.PartialStateChange.Keyboard.Input(input.index))
            Unit as R
        }
        // The personalization (PersonalizationViewModel): 8 folds a change into its state.
        8 -> (p2 as StateChange<com.telrivio.wallet.ui.auth.personalization.PersonalizationState>)
            .reduce(p1 as com.telrivio.wallet.ui.auth.personalization.PersonalizationState) as R
        else -> error("pl1 case $case belongs to a screen not in the build yet")
    }
}
