/*
 * Carries the coin key, back key, fromWallet and initByWallet values for invoice navigation, while
 * applying it returns the receive state unchanged.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.fk9

data class NavigateInvoice(
    val coinKey: CoinKey?,
    val coinBackKey: CoinKey?,
    val fromWallet: Boolean,
    val initByWallet: String?
) : fk9 {

    override fun a(viewState: ReceiveState): ReceiveState {
        return viewState
    }

}
