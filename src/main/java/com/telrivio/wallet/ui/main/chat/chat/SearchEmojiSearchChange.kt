package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.jj8

data class SearchChange(val searchText: String) : jj8 {
    /**
     * The filtering logic lives in SearchEmojiReducer.
     */
    override fun a(state: ChatState): ChatState = SearchEmojiReducer.reduce(this, state)
}
