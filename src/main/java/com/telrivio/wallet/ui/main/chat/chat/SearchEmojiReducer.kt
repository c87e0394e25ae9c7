package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.hj8
import com.walletconnect.ij8
import com.walletconnect.jj8
import kotlinx.collections.immutable.toImmutableList

object SearchEmojiReducer {

    @JvmStatic
    fun reduce(change: jj8, viewState: ChatState): ChatState =
        when (change) {
            is ij8 -> {
                viewState.copy(
                    isOpenEmojiSearchBar = true,
                )
            }

            is PartialChatStateChange.SearchEmoji.SearchChange -> {
                val searchText = change.searchText

                // An empty query shows every emoji. Otherwise only emojis whose aliases contain
                // the text are kept, ignoring case, so "SMI" matches an alias "smile".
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

            is hj8 -> {
                viewState.copy(
                    emojiSearchText = "",
                    isOpenEmojiSearchBar = false
                )
            }
            else -> viewState
        }
}
