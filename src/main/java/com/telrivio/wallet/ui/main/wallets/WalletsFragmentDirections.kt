/*
 * Builds the wallets screen's navigation directions, each method wrapping its arguments in that
 * route's action.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavDirections

/** The wallets screen's routes, as WalletsFragment asks for them. */
object WalletsFragmentDirections {
    /**
     * Wallet id and coin may both be null.
     */
    fun actionWalletFragmentToBuySellFragment(initByWalletId: String?, coin: CoinKey?): NavDirections =
        ActionWalletFragmentToBuySellFragment(initByWalletId, coin)

    /**
     * The coin is required here, unlike the buy route.
     */
    fun actionWalletFragmentToCoinWalletFragment(initByWalletId: String?, coin: CoinKey): NavDirections =
        ActionWalletFragmentToCoinWalletFragment(initByWalletId, coin)
}
