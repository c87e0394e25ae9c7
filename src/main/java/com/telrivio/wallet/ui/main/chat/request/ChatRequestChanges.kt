package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.jge

// The chat requests screen's other partial state: its spam list (the search bar opens and closes
// through SetSearchBarOpen).

/** Shows the spam list ([isOpen]) or the requests again, under the current search. */
data class SetSpamOpen(val isOpen: Boolean) : PartialStateChange {
    override fun a(oldState: ChatRequestsState) = oldState.copy(
        isSpamOpen = isOpen,
        uiRequestList = jge.n(oldState.searchText, if (isOpen) oldState.spamList else oldState.requestList),
    )
}
