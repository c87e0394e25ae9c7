/*
 * Clears isMute for yi8 and aj8. zi8 also hides the toggle, and any other bj8 returns the state
 * unchanged.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.aj8
import com.walletconnect.bj8
import com.walletconnect.yi8
import com.walletconnect.zi8

object LoadingChatReducer {

    @JvmStatic
    fun reduce(change: bj8, viewState: ChatState): ChatState =
        when (change) {
            yi8,
            aj8,
            -> {
                viewState.copy(
                    isMute = false,
                )
            }

            zi8 -> {
                viewState.copy(
                    isShowToggle = false,
                    isMute = false
                )
            }
            else -> viewState
        }
}
