package com.telrivio.wallet.ui.main.chat.dialogs

import com.walletconnect.validateSendChatEvent
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.jge
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import com.walletconnect.reduceDialogs
import com.walletconnect.nge
import com.walletconnect.reduceDialogsState
import com.walletconnect.rge
import kotlinx.collections.immutable.ImmutableSet
import com.walletconnect.vge
import kotlinx.collections.immutable.toPersistentSet

// The reducers of the dialogs screen's partial states, under the short names their classes call.

/**
 * The conversations whose peer (nickname, ENS name or address) holds [text], in their order;
 * all of them for an empty text.
 */
fun filterDialogs(text: String, dialogs: Collection<ChatConversation>): ImmutableSet<ChatConversation> {
    val query = text.trim()
    if (query.isEmpty()) return dialogs.toPersistentSet()
    return dialogs.filter { dialog ->
        listOf(dialog.peerNickName.name, dialog.peerENS, dialog.peerAddress).any { it.contains(query, ignoreCase = true) }
    }.toPersistentSet()
}

/** What the screen loaded: the conversations (kept under the current search, ComposeUiKt's reducer) or the account's avatar. */
fun jge.w(change: PartialStateChange.Initial, state: DialogsState): DialogsState = when (change) {
    is Dialogs -> reduceDialogsState(SearchChange(state.searchText), state.copy(dialogs = change.dialogs))
    is AccountData -> state.copy(selfAvatar = change.selfAvatar)
    else -> state
}

/** A new search text narrows the list shown (ComposeUiKt's reducer). */
fun rge.w(change: SearchChange, state: DialogsState): DialogsState = reduceDialogsState(change, state)

/**
 * An invitation's end (a failure, PartialStateChange.InviteResult, or the accepted invitation, AcceptInviteSuccessAction) changes
 * nothing the list shows (invited chats come in with the conversations): the first commit's
 * validateSendChatEvent checks it is one of these.
 */
fun vge.y(change: PartialStateChange, state: DialogsState): DialogsState = state.also { validateSendChatEvent(change, it) }

/** An arriving invitation: the first commit's reduceDialogs, which changes nothing the list shows. */
fun nge.r(change: PartialStateChange.ReceiveChatEvent, state: DialogsState) = reduceDialogs(change, state)
