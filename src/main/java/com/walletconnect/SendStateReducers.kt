package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState

/** Send reductions that the Java partial changes delegate to. */
object SendStateReducers {
    /** Clearing the coin search shows every coin of the wallet again. */
    @JvmStatic
    fun reduce(change: SearchClearAction, state: SendState): SendState =
        state.copy(coinSearchInput = "", filteredTokens = state.uiWalletTokens)
}
