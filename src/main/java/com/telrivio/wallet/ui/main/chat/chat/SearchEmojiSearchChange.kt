/*
 * Carries emoji search text as a partial change that SearchEmojiReducer.reduce merges into chat
 * state.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange

data class SearchChange(val searchText: String) : PartialChatStateChange.SearchEmoji {
    override fun a(state: ChatState): ChatState = SearchEmojiReducer.reduce(this, state)
}
