package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.pj8
import com.walletconnect.qj8
import com.walletconnect.rj8

object ChatToggleReducer {

    fun reduce(change: rj8, viewState: ChatState): ChatState =
        when (change) {
            // Both changes are matched by equality rather than by type.
            qj8 -> {
                viewState.copy(isShowToggle = true)
            }

            pj8 -> {
                viewState.copy(isShowToggle = false)
            }
        }
}
