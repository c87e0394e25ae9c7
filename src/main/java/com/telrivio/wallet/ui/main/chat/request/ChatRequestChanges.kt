package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.jge

// The chat requests screen's other partial states: its search bar and its spam list.

/** Opens the search bar. */
data object OpenSearchBar : PartialStateChange {
    override fun a(oldState: ChatRequestsState) = oldState.copy(isOpenSearchBar = true)
}

/** Closes the search bar: the search text goes and the whole list shows again. */
data object CloseSearchBar : PartialStateChange {
    override fun a(oldState: ChatRequestsState): ChatRequestsState {
        val list = if (oldState.isSpamOpen) oldState.spamList else oldState.requestList
        return oldState.copy(isOpenSearchBar = false, searchText = "", uiRequestList = jge.n("", list))
    }
}

/** Shows the spam list ([isOpen]) or the requests again, under the current search. */
data class SetSpamOpen(val isOpen: Boolean) : PartialStateChange {
    override fun a(oldState: ChatRequestsState) = oldState.copy(
        isSpamOpen = isOpen,
        uiRequestList = jge.n(oldState.searchText, if (isOpen) oldState.spamList else oldState.requestList),
    )
}
