/*
 * Estimates a Bitcoin fee for sending amount from sourceAddress to destinationAddress. It maps
 * coinKey to a coin type, asks the repository for fee data, and turns the feeSafe estimation into
 * a TransactionAmount through FeeCalculator. An unmapped chain, a null amount or a repository
 * error is returned as a Result.Error value.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.exception.EmptyAmountException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result
import java.math.BigInteger

class BitcoinFeeFetcher(
    private val coinKey: CoinKey,
    private val amount: BigInteger?,
    private val repositoryHolder: BlockchainManager,
    private val sourceAddress: String,
    private val destinationAddress: String,
) {

    suspend fun fetch(): Result<TransactionAmount?> {
        val coinType = coinKey.chainIdToCoinType()

        // A chain with no coin type cannot be priced, so in that case the amount is not even
        // checked.
        if (coinType == null) {
            return Result.Error(BlockchainNotImplementedException())
        } else {
            val btcSendAmount = amount

            return if (btcSendAmount != null) {
                // A result that is not Success is returned as it is, cast to Result.Error.
                when (val result = repositoryHolder.repository.getBtcFeeData(
                    sourceAddress,
                    btcSendAmount,
                    destinationAddress,
                    coinType,
                    coinKey.getNetwork()
                )) {
                    is Result.Success -> {
                        // A successful call with null data yields Success(null) instead of an
                        // error, so callers must treat a missing fee on their own.
                        if (result.data != null) {
                            Result.Success(
                                TransactionAmount(
                                    CoinKey.common(coinType, coinKey.getNetwork()),
                                    FeeCalculator.calculateFee(
                                        CoinKey.common(
                                            coinType,
                                            coinKey.getNetwork()
                                        ),
                                        result.data.result.estimation.feeSafe,
                                        null,
                                        null
                                    ),
                                )
                            )
                        } else {
                            Result.Success(null)
                        }
                    }

                    else -> result as Result.Error
                }
            } else {
                Result.Error(EmptyAmountException())
            }
        }
    }

}
