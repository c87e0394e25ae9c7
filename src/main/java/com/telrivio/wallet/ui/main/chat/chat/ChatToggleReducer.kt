package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.pj8
import com.walletconnect.qj8
import com.walletconnect.rj8

object ChatToggleReducer {

    @JvmStatic
    fun reduce(change: rj8, viewState: ChatState): ChatState =
        when (change) {
            // Both changes are matched by equality rather than by type.
            qj8 -> {
                viewState.copy(isShowToggle = true)
            }

            pj8 -> {
                viewState.copy(isShowToggle = false)
            }

            // rj8 is open to its Java member; no other change touches the toggle.
            else -> viewState
        }
}
