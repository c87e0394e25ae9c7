/*
 * Reducer that returns the send state unchanged.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState

data object ObtainCurrentBalances : SendReducer {

    override fun reduce(viewState: SendState): SendState = viewState
}
