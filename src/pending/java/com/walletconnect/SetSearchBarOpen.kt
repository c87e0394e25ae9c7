package com.walletconnect

import com.telrivio.wallet.ui.main.chat.request.ChatRequestsState

data class SetSearchBarOpen(val isOpen: Boolean) : StateReducer<ChatRequestsState> {
    override fun reduce(state: ChatRequestsState): ChatRequestsState {
        // Clears the search text. The list chosen depends on the previous isSpamOpen, not on the
        // new isOpen.
        return state.copy(
            searchText = "",
            isSpamOpen = isOpen,
            requestList = if (state.isSpamOpen) state.spamList else state.requestList
        )
    }

    override fun toString(): String = "IsOpenSearchBar(isOpen=$isOpen)"
}
