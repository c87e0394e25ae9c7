/*
 * Builds the navigation directions for the send flow. One direction carries everything entered on
 * the send screen on to the final confirmation screen. The other leads from the send result screen
 * back to a coin's wallet. Both only construct the generated direction objects and return them as
 * nv7.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7

object SendNavigation {
    /**
     * Arguments are passed by position, so their order must match the destination's argument list.
     * details, key, comment and initByWallet may be null.
     */
    fun toSendFinal(
        outDestination: TransactionFlowDestination,
        details: CoinDetails?,
        balance: String,
        toAddress: String,
        walletName: String,
        walletBg: String,
        amount: String,
        currency: String,
        fiat: String,
        key: CoinKey?,
        comment: String?,
        proceedWithMax: Boolean,
        initByWallet: String?,
    ): nv7 = SendFragmentDirections.ActionSendFragmentToSendFinalFragment(
        outDestination,
        details,
        balance,
        toAddress,
        walletName,
        walletBg,
        amount,
        currency,
        fiat,
        key,
        comment,
        proceedWithMax,
        initByWallet
    )

    /**
     * walletId may be null and is passed through unchanged, while the coin key is required.
     */
    fun toCoinWallet(walletId: String?, coin: CoinKey): nv7 =
        SendResultFragmentDirections.ActionSendResultFragmentToCoinWalletFragment(walletId, coin)

}
