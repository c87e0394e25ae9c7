/*
 * Copies the value carried in change.a into one visibility flag of ChatState: lj8 sets the
 * selection panel, mj8 the action panel and kj8 search.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.kj8
import com.walletconnect.lj8
import com.walletconnect.mj8
import com.walletconnect.nj8

object ChatVisibilityReducer {

    /**
     * The when has no else branch, so a new nj8 subtype needs its own branch here.
     */
    fun reduce(change: nj8, viewState: ChatState): ChatState =
        when (change) {
            is lj8 -> {
                viewState.copy(
                    isShowSelectionPanel = change.a,
                )
            }

            is mj8 -> {
                viewState.copy(
                    isShowActionPanel = change.a,
                )
            }

            is kj8 -> {
                viewState.copy(
                    isSearch = change.a,
                )
            }
        }
}
