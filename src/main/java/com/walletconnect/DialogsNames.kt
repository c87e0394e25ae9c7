package com.walletconnect

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.dialogs.ClearSearch
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.telrivio.wallet.ui.main.chat.dialogs.SearchChange
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet

// The short names the chat list (dialogs) and the chat requests screens use for their intents,
// partial states and reducers.

/** A change of the dialogs state written as reduce (the Java and the later partial states). */
interface DialogsReducer : PartialStateChange {
    fun reduce(viewState: DialogsState): DialogsState

    override fun a(state: DialogsState): DialogsState = reduce(state)
}

typealias DialogsStateReducer = DialogsReducer

/** The same, as the invitation results name it. */
interface DialogsActionReducer : DialogsReducer

/** What ends the delete alert. */
object DialogsReducerDefaults {
    /** Dismissed: the alert closes and forgets its conversation. */
    @JvmStatic
    fun reduceDialogsState(action: DismissDeleteChat, state: DialogsState): DialogsState =
        state.copy(showDeleteAlertDialog = false, deletionChatAddress = null, deletionChatTopic = null)
}

object ComposeUtils {
    /** Confirmed: the alert closes and its conversation leaves the list. */
    @JvmStatic
    fun reduceDialogsState(action: ConfirmDeleteChatAction, state: DialogsState): DialogsState {
        val topic = state.deletionChatTopic
        val dialogs = state.dialogs.filterNot { it.topic == topic }
        return reduceDialogsState(SearchChange(state.searchText), state.copy(
            dialogs = dialogs.toPersistentSet(),
            showDeleteAlertDialog = false,
            deletionChatAddress = null,
            deletionChatTopic = null,
        ))
    }
}

/** The empty list of conversations. */
object ds8 {
    val B: ImmutableSet<ChatConversation> = persistentSetOf()
}

/** The account's avatar before its own is known. */
object wg0 {
    fun a(companion: Avatar.Companion): Avatar = AvatarGenerator.avatarFor("")
}

/** The conversations (and the coin settings' selection) as the screens hold them. */
object kb5 {
    fun <T> K0(dialogs: Iterable<T>): ImmutableSet<T> = dialogs.toPersistentSet()

    /** toPersistentList(): the items, in order, as an immutable list (the backup check's words). */
    fun <T> J0(items: Iterable<T>): kotlinx.collections.immutable.PersistentList<T> = items.toPersistentList()
}

/** A change of the chat requests state: [a] folds it into the state before it. */
interface wm8 {
    fun a(state: com.telrivio.wallet.ui.main.chat.request.ChatRequestsState): com.telrivio.wallet.ui.main.chat.request.ChatRequestsState
}

/** The dispatcher the chat list's channel is collected on: the main thread's. */
object MainDispatcherResolver {
    fun resolve(@Suppress("UNUSED_PARAMETER") unit: Unit): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}
