/*
 * Defines the partial changes that scan folds into ChatRequestsState, each returning a copy of the
 * old state. When a list or the search text changes, jge.n recomputes uiRequestList from the
 * search text and the list chosen by isSpamOpen.
 */
package com.telrivio.wallet.ui.main.chat.request

import com.walletconnect.jge
import com.walletconnect.ko5
import com.walletconnect.wm8

sealed interface PartialStateChange : wm8 {
    data class ChangeRequestList(
        val newList: ko5<*>,
    ) : PartialStateChange {
        override fun a(oldState: ChatRequestsState): ChatRequestsState {
            // With spam open, the new request list is stored but the visible list keeps filtering
            // spamList.
            val list = if (oldState.isSpamOpen) oldState.spamList else newList
            return oldState.copy(
                requestList = newList,
                uiRequestList = jge.n(oldState.searchText, list),
                isLoading = false
            )
        }
    }
    data class ChangeSpamList(
        val newList: ko5<*>,
    ) : PartialStateChange {
        override fun a(oldState: ChatRequestsState): ChatRequestsState {
            // This mirrors ChangeRequestList: the new spam list becomes visible only while spam is
            // open.
            val list = if (oldState.isSpamOpen) newList else oldState.requestList
            // Either list arriving clears isLoading, so the spinner ends with whichever list comes
            // first.
            return oldState.copy(
                uiRequestList = jge.n(oldState.searchText, list),
                isLoading = false,
                spamList = newList
            )
        }
    }

    data class SetSearchText(
        val text: String,
    ) : PartialStateChange {
        override fun a(oldState: ChatRequestsState): ChatRequestsState {
            // The new text is used here, not the stored searchText.
            val list = if (oldState.isSpamOpen) oldState.spamList else oldState.requestList
            return oldState.copy(
                searchText = text,
                uiRequestList = jge.n(text, list)
            )
        }
    }


    data class SetCurrentAddress(
        val address: String,
    ) : PartialStateChange {
        override fun a(oldState: ChatRequestsState): ChatRequestsState {
            return oldState.copy(
                accountLink = address
            )
        }
    }
}
