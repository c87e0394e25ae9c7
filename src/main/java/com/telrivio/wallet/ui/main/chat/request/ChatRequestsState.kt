/*
 * Immutable snapshot of the chat-requests screen that each partial change replaces by copying.
 * uiRequestList is the search-filtered view of either requestList or spamList.
 */
package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.ko5
import com.walletconnect.u8b

data class ChatRequestsState(
    val requestList: ko5<*>,
    val uiRequestList: ko5<*>,
    val searchText: String,
    val isOpenSearchBar: Boolean,
    val accountLink: String,
    val isLoading: Boolean,
    val isSpamOpen: Boolean,
    val spamList: ko5<*>

    ) {
    companion object {
        // Empty lists, still loading.
        fun initial(): ChatRequestsState =
            ChatRequestsState(u8b.e, u8b.e, "", false, "", true, false, u8b.e)
    }
}
