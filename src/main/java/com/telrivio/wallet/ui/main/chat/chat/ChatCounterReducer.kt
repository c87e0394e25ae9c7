/*
 * Applies counter changes to ChatState: fj8 sets the size limit and stores change.a as limitCount,
 * while wi8 only clears the limit flag.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.fj8
import com.walletconnect.oj8
import com.walletconnect.wi8

object ChatCounterReducer {

    fun reduce(change: oj8, viewState: ChatState): ChatState =
        when (change) {
            is fj8 -> {
                viewState.copy(
                    isSizeLimit = true,
                    limitCount = change.a
                )
            }

            is wi8 -> {
                // limitCount is not reset here, so it keeps the last value an fj8 stored.
                viewState.copy(
                    isSizeLimit = false,
                )
            }
        }
}
