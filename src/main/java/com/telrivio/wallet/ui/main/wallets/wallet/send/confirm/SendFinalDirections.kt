/*
 * Builds the navigation action from the send-final screen to the send-result screen, carrying the
 * confirmed transfer's coin, amounts, fees, wallet display data and transaction hash as arguments.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7

object SendFinalDirections {
    /**
     * Passes all sixteen parameters to the generated action by position, so the order must match
     * its constructor. Most are plain Strings, so a swapped pair would still compile. Nullable
     * coin, key, initWallet and peerEns pass through with no checks or defaults.
     */
    fun toSendResult(
        coin: CoinDetails?,
        outDestination: TransactionFlowDestination,
        balance: String,
        toAddress: String,
        walletName: String,
        walletBg: String,
        amount: String,
        currency: String,
        fiat: String,
        fee: String,
        convFee: String,
        txHash: String,
        feeCoinName: String,
        key: CoinKey?,
        initWallet: String?,
        peerEns: String?,
    ): nv7 = SendFinalFragmentDirections.ActionSendFinalFragmentToSendResultFragment(
        coin,
        outDestination,
        balance,
        toAddress,
        walletName,
        walletBg,
        amount,
        currency,
        fiat,
        fee,
        convFee,
        txHash,
        feeCoinName,
        key,
        initWallet,
        peerEns,
    )
}
