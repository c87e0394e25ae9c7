/*
 * Builds navigation directions from the wallet screen to send and receive, filling the fixed
 * arguments so callers pass only the destination, coin and optional QR code.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.NavDirections

object WalletsNavDirections {
    fun sendDirections(
        destination: TransactionFlowDestination,
        coinKey: CoinKey? = null,
        qrCode: String? = null,
    ): NavDirections =
        ActionWalletFragmentToSendFragment(destination, coinKey, false, qrCode, null)


    fun receiveDirections(coinKey: CoinKey): NavDirections =
        ActionWalletFragmentToReceiveFragment(coinKey, null, false)
}
