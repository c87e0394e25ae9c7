/*
 * A state change whose a() copies isLoading into ChatState.isInitLoading.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

data class IsInitLoading(val isLoading: Boolean) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        return viewState.copy(isInitLoading = isLoading)
    }
}
