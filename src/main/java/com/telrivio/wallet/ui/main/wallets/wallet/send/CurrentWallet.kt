/*
 * Stores the given wallet id as the current one; a null id is stored as is.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.SendReducer

data class CurrentWallet(val walletId: String?) : SendReducer {
    override fun reduce(viewState: SendState) = viewState.copy(currentWalletId = walletId)
}
