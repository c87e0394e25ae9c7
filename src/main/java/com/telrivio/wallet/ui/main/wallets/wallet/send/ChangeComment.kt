/*
 * Replaces only the comment of the send state and copies every other field unchanged.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.SendReducer

data class ChangeComment(val comment: String) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(comment = comment)
}
