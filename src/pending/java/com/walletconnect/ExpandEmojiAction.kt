package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState

data class ExpandEmojiAction(
    private val expand: Boolean
) : ChatStateReducer {
    /**
     * Toggling the pack resets search by restoring all emojis, clearing the query and leaving
     * search mode.
     */
    override fun reduce(viewState: ChatState): ChatState = viewState.copy(emojis = viewState.allEmojis, expandEmojiPack = expand, emojiQuery = "", isEmojiSearch = false)

    override fun toString(): String = "ExpandEmoji(expand=$expand)"
}
