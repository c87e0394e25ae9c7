/*
 * Turns a WalletConnect transaction request into sign-screen data. It asks the blockchain manager
 * for transaction info, then either posts a UIWalletConnectTransactionData to mutableRequestInfo
 * or posts an exception to mutableError. The request is expected to be a
 * WalletConnectTransactionRequestData, since every cast assumes that type.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectTransactionData
import com.telrivio.wallet.ui.main.settings.connect.sign.WalletConnectSignViewModel
import com.telrivio.wallet.utils.Result
import java.math.BigDecimal
import java.math.BigInteger

class SignTransactionRequestHandler (
    private val viewModel: WalletConnectSignViewModel,
    private val coinKey: CoinKey,
    private val sessionRequestData: WalletConnectSessionRequestData) {

    suspend fun handle() {
            // The value is converted with BigIntUtils and falls back to BigInteger.ZERO when the
            // transaction data or its value is null. from, to and value are passed a second time
            // with the raw data. Each cast throws ClassCastException if the request is a different
            // type.
            val amount = viewModel.blockchainManager.getTransactionInfo(coinKey,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.from,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.to,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.value?.let { BigIntUtils.toBigInteger(it) } ?: BigInteger.ZERO,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.from,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.to,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.data,
                (sessionRequestData as WalletConnectTransactionRequestData).transactionData?.value
            )
            // Any result that is not Success is treated as Result.Error, and its exception is
            // posted to mutableError.
            when (amount) {
                is Result.Success -> {
                    if (amount.data != null) {
                        // requested amount plus the amount returned with the transaction info
                        val amountToClaim = amount.data?.first?.let { transactionCoinAmount ->
                            transactionCoinAmount.coinKey?.let {
                                // For example, a requested amount of 1.5 plus a returned amount of
                                // 0.25 gives 1.75. A null amount on either side counts as zero.
                                // amountToClaim is null when first or its coinKey is null.
                                TransactionAmount(
                                    it,
                                    ((sessionRequestData as WalletConnectTransactionRequestData).amount?.amount ?: BigDecimal.ZERO)
                                        .add(transactionCoinAmount.amount ?: BigDecimal.ZERO)
                                )
                            }
                        }
                        // This is the same request amount object that was summed above, passed on
                        // unchanged.
                        val fiatAmount = (sessionRequestData as WalletConnectTransactionRequestData).amount
                        // If d() returns null, or there is no coin detail for first's coinKey,
                        // nothing is posted to either request info or error.
                        viewModel.coinManager.getCoinDetails()
                            .d()?.let { coinDetailCache ->
                                coinDetailCache[amount.data?.first?.coinKey]?.let { coinDetail ->
                                    viewModel.mutableRequestInfo.k(
                                        UIWalletConnectTransactionData(
                                            fiatAmount, coinDetail,
                                            sessionRequestData.address,
                                            viewModel.walletManager.getAddressLabel(sessionRequestData.address, coinKey),
                                            sessionRequestData.name,
                                            amount.data?.first,
                                            amountToClaim
                                            )
                                    )
                                }
                            }
                    } else {
                        // A Success result that carries null data is reported as
                        // EmptyDataException.
                        postSuccess(
                            viewModel.mutableError,
                            EmptyDataException()
                        )
                    }
                }
                else ->
                    postSuccess(
                        viewModel.mutableError,
                        (amount as Result.Error).exception
                    )

            }

    }


}
