/*
 * A chat reducer that sets whether the emoji panel is expanded. It also resets emoji search by
 * restoring the full list, clearing the text and closing the search bar.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState

data class ExpandEmojiAction(
    private val expand: Boolean
) : ChatStateReducer, sj8 {
    override fun reduce(viewState: ChatState): ChatState = viewState.copy(emojisFiltered = viewState.emojis, isEmojiExpanded = expand, emojiSearchText = "", isOpenEmojiSearchBar = false)

    override fun a(viewState: ChatState): ChatState = reduce(viewState)

    override fun toString(): String = "ExpandEmoji(expand=$expand)"
}
