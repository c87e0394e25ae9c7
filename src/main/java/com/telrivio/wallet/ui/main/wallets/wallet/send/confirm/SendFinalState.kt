/*
 * Immutable snapshot of the send-confirmation screen: the coin and wallet shown, formatted amounts
 * and fees, loading flags, and the transaction outcome.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.qg8

/**
 * As a data class, it is updated through copy, and equality compares every field, including the
 * star-projected networkFee pair.
 */
data class SendFinalState(
    val coin: CoinDetails?,
    val currentBalance: String,
    val walletName: String,
    val walletBg: String,
    val showFeeProgress: Boolean,


    val isLoading: Boolean,
    val amount: String,
    val convertedAmount: String,
    val progressFee: Float,
    val addressFrom: String,
    val addressTo: String,
    val comment: String?,
    val convertedFee: String,
    val networkFee: com.walletconnect.ValuePair<*, *>,
    val isEnoughBalanceForFee: Boolean,
    val isTransactionConfirmed: Boolean,
    val txHash: String,
    val hideBalances: Boolean,
    val isInputTypeCrypto: Boolean,
    val initByWallet: String?,
    val peerEns: String,
) {
    companion object
}
