/*
 * A state change whose a() copies isLoading into ChatState.paginationLoading.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

data class PaginationLoading(val isLoading: Boolean) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        return viewState.copy(paginationLoading = isLoading)
    }
}
