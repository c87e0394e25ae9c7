package com.telrivio.wallet.ui.main.chat.dialogs

/**
 * A change of the dialogs screen's state: [a] folds it into the state before it. The nested names
 * group the changes as the view model's steps name them.
 */
interface PartialStateChange {
    fun a(state: DialogsState): DialogsState

    typealias CurrentClient = com.telrivio.wallet.ui.main.chat.dialogs.CurrentClient

    /** What the screen loads: the conversations and the account's avatar. */
    interface Initial : PartialStateChange {
        typealias Dialogs = com.telrivio.wallet.ui.main.chat.dialogs.Dialogs
        typealias AccountData = com.telrivio.wallet.ui.main.chat.dialogs.AccountData
    }

    /** The search text. */
    sealed interface SearchUser : PartialStateChange, FieldType {
        typealias SearchChange = com.telrivio.wallet.ui.main.chat.dialogs.SearchChange
    }

    /** What a conversation's menu does: block its peer, ask to delete it. */
    interface ChatContextAction : PartialStateChange {
        typealias BlockAccount = com.telrivio.wallet.ui.main.chat.dialogs.BlockAccount
        typealias CallDeleteChat = com.telrivio.wallet.ui.main.chat.dialogs.CallDeleteChat
    }

    /**
     * A chat event as it arrives: an invitation ([OnInvite]), a peer that left, rejected, wrote (the Java
     * OnMessageAction) or joined; none changes the list. Not sealed: its Java member can't join a Kotlin sealed type.
     */
    interface ReceiveChatEvent : com.walletconnect.DialogsReducer {
        override fun reduce(viewState: DialogsState): DialogsState = viewState

        typealias OnInvite = com.telrivio.wallet.ui.main.chat.dialogs.OnInvite
        data object OnLeft : ReceiveChatEvent
        data object OnRejected : ReceiveChatEvent
        data object OnJoined : ReceiveChatEvent

        companion object {
            val OnMessage: com.walletconnect.OnMessageAction = com.walletconnect.OnMessageAction.INSTANCE
        }
    }

    /** An invitation's end. */
    interface InviteResult : PartialStateChange
}

/**
 * What the dialogs reducer of the first commit (ComposeUiKt's reduceDialogsState) folds: the search
 * bar opened, a search ([PartialStateChange.SearchUser]), or the bar closed.
 */
sealed interface FieldType : PartialStateChange {
    override fun a(state: DialogsState): DialogsState = com.walletconnect.reduceDialogsState(this, state)
}

data object ReadyState : FieldType

data object ClientState : FieldType
