/*
 * Drives the emoji search bar: opening it sets the bar open, each text change recomputes
 * emojisFiltered from the full emojis list, and closing it clears the text and hides the bar.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
import com.walletconnect.OpenSearchAction
import kotlinx.collections.immutable.toImmutableList

object SearchEmojiReducer {

    @JvmStatic
    fun reduce(change: PartialChatStateChange.SearchEmoji, viewState: ChatState): ChatState =
        when (change) {
            is OpenSearchAction -> {
                viewState.copy(
                    isOpenEmojiSearchBar = true,
                )
            }

            is PartialChatStateChange.SearchEmoji.SearchChange -> {
                val searchText = change.searchText

                // An empty query shows every emoji. Otherwise an emoji is kept only when its
                // aliases contain the query as a case-insensitive substring, so "SMI" matches
                // "smile". A query of spaces alone still filters.
                val emojiList = if (searchText.isEmpty()) {
                    viewState.emojis
                } else {
                    viewState.emojis
                        .filter { it.aliases.contains(searchText, ignoreCase = true) }
                }

                viewState.copy(
                    emojisFiltered = emojiList.toImmutableList(),
                    emojiSearchText = change.searchText
                )
            }

            is PartialChatStateChange.SearchEmoji.Close -> {
                // emojisFiltered is left as last computed.
                viewState.copy(
                    emojiSearchText = "",
                    isOpenEmojiSearchBar = false
                )
            }
            else -> viewState
        }
}
