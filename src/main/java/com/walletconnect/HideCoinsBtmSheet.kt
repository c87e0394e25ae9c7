package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState

/**
 * Reducer for hiding the coins bottom sheet.
 */
data object HideCoinsBtmSheet : ReceiveReducer {
    /**
     * This also clears the long-name filter and restores the full coin list.
     */
    override fun reduce(viewState: ReceiveState): ReceiveState =
        viewState.copy(showCoinsBtmSheet = false, coinSearchInput = "", filteredTokens = viewState.uiWalletTokens)
}
