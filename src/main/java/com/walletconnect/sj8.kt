package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState

/** A partial change of the chat screen's state: a reducer that gives the next ChatState. */
interface sj8 {
    fun a(viewState: ChatState): ChatState
}
