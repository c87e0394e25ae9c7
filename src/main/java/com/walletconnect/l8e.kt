package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.Init
import com.telrivio.wallet.ui.main.wallets.wallet.receive.InitCoins
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import kotlinx.collections.immutable.toPersistentList

/** Reductions that the screens' partial changes delegate to. */
object l8e {

    /** The receive screen opens on a coin: its key and details, where it was opened from. */
    fun m(change: Init, state: ReceiveState): ReceiveState = state.copy(
        coinKey = change.coinKey,
        coinDetails = change.coinDetails,
        fromWallet = change.fromWallet,
        hideBalances = change.isHided,
        initByWallet = change.initByWallet,
    )

    /** The coins the receive screen offers; the list shown keeps the current search. */
    fun m(change: InitCoins, state: ReceiveState): ReceiveState {
        val all = change.coins.toPersistentList()
        return state.copy(uiWalletTokens = all, filteredTokens = gle.filterCoins(all, state.coinSearchInput))
    }
}
