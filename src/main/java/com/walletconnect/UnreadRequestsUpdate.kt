/*
 * Reducer that sets only the unread-request flag in the dialogs state, leaving every other field
 * as copied.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState

internal data class UnreadRequestsUpdate(val hasUnread: Boolean) : DialogsStateReducer {

    override fun reduce(viewState: DialogsState): DialogsState {
        return viewState.copy(
            hasUnreadRequest = hasUnread
        )
    }

    override fun toString(): String = "Requests(hasUnread=$hasUnread)"

}
