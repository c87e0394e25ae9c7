package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatCounterReducer
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.chat.chat.ChatToggleReducer
import com.telrivio.wallet.ui.main.chat.chat.ChatVisibilityReducer
import com.telrivio.wallet.ui.main.chat.chat.LoadingChatReducer

/** The chat's attachment limit changes, folded by ChatCounterReducer. */
sealed interface oj8 : sj8 {
    override fun a(viewState: ChatState): ChatState = ChatCounterReducer.reduce(this, viewState)
}

/** More attachments were picked than the chat takes: at most [a]. */
data class fj8(val a: Int) : oj8

/** The attachment limit notice is gone. */
data object wi8 : oj8

/**
 * The chat's toggle shows or hides, folded by ChatToggleReducer (the Java ones as ChatToggleAction).
 * Not sealed: its Java member HideAction2 can't join a Kotlin sealed type.
 */
interface rj8 : sj8 {
    override fun a(viewState: ChatState): ChatState = ChatToggleReducer.reduce(this, viewState)
}

/** Shows the toggle. */
data object qj8 : rj8

/** Hides the toggle: the Java HideAction2 ("Hide"). */
val pj8: HideAction2 = HideAction2.instance

/** The chat's panels and search bar open or close, folded by ChatVisibilityReducer. */
sealed interface nj8 : sj8 {
    override fun a(viewState: ChatState): ChatState = ChatVisibilityReducer.reduce(this, viewState)
}

/** The search bar is open ([a]) or closed. */
data class kj8(val a: Boolean) : nj8

/** The selection panel shows ([a]) or hides. */
data class lj8(val a: Boolean) : nj8

/** The action panel shows ([a]) or hides. */
data class mj8(val a: Boolean) : nj8

/**
 * The chat's loading ends, folded by LoadingChatReducer: each clears mute, zi8 also hides the toggle.
 * Not sealed: its Java member HideChatAction can't join a Kotlin sealed type.
 */
interface bj8 : sj8

data object yi8 : bj8 {
    override fun a(viewState: ChatState): ChatState = LoadingChatReducer.reduce(this, viewState)
}

/** The one that hides (the toggle): the Java HideChatAction ("Hide"). */
val zi8: HideChatAction = HideChatAction.INSTANCE

data object aj8 : bj8 {
    override fun a(viewState: ChatState): ChatState = LoadingChatReducer.reduce(this, viewState)
}
