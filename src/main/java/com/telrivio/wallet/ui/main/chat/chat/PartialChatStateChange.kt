package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.OpenSearchAction

/**
 * A partial change of the chat screen's state (short name sj8): a reducer that gives the next
 * ChatState from the current one. The chat view model folds the changes of its intents and of the
 * chat session into its state. The nested names are the ones the Kotlin callers write; each stands
 * for the change class of this package.
 */
interface PartialChatStateChange {
    fun a(viewState: ChatState): ChatState

    /** A chat's first data: its account (Account) and its messages (Messages). */
    sealed interface Initial : PartialChatStateChange {
        typealias Account = com.telrivio.wallet.ui.main.chat.chat.Account
        typealias Messages = com.telrivio.wallet.ui.main.chat.chat.Messages
    }

    /**
     * The emoji search: its text (SearchChange), opening (the Java OpenSearchAction) and closing
     * (Close) it. Not sealed: the Java member can't join a Kotlin sealed type.
     */
    interface SearchEmoji : PartialChatStateChange {
        typealias SearchChange = com.telrivio.wallet.ui.main.chat.chat.SearchChange

        data object Close : SearchEmoji {
            override fun a(viewState: ChatState): ChatState = SearchEmojiReducer.reduce(this, viewState)
        }
    }

    object Reaction {
        typealias Remove = com.telrivio.wallet.ui.main.chat.chat.Remove
    }

    typealias CurrentAudio = com.telrivio.wallet.ui.main.chat.chat.CurrentAudio
    typealias ObtainEmoji = com.telrivio.wallet.ui.main.chat.chat.ObtainEmoji
    typealias OnImageFromClipBoard = com.telrivio.wallet.ui.main.chat.chat.OnImageFromClipBoard
    typealias OnReplyMessage = com.telrivio.wallet.ui.main.chat.chat.OnReplyMessage
    typealias OnSelectMessage = com.telrivio.wallet.ui.main.chat.chat.OnSelectMessage
}
