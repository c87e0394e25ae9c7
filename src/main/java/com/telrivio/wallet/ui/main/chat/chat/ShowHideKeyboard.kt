package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.sj8

data class ShowHideKeyboard(val hasFocus: Boolean) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        // withOpenKeyboard follows input focus: true while focused, false otherwise.
        return viewState.copy(withOpenKeyboard = hasFocus)
    }
}
