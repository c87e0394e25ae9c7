package com.walletconnect

import com.telrivio.wallet.ui.main.chat.request.ChatRequestsState

data class SetSearchBarOpen(val isOpen: Boolean) : wm8 {
    override fun a(state: ChatRequestsState): ChatRequestsState {
        // Clears the search text: the list shown is the whole one that isSpamOpen chooses.
        return state.copy(
            searchText = "",
            isOpenSearchBar = isOpen,
            uiRequestList = if (state.isSpamOpen) state.spamList else state.requestList
        )
    }

    override fun toString(): String = "IsOpenSearchBar(isOpen=$isOpen)"
}
