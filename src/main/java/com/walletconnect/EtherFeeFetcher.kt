/*
 * Asks the blockchain repository for fee data on one transfer, given its sender, recipient, value,
 * data, memo, token id and payload. It turns the reply into a TransactionAmount for the same coin.
 * Both the chain id and the ticker are derived from the coin key. FeeCalculator computes the fee
 * from the safe gas estimate, the gas limit and the optional L1 fee.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result
import java.math.BigInteger

/**
 * Class for ethereum fee fetching
 */
internal class EtherFeeFetcher(
    private val coinKey: CoinKey,
    private val repositoryHolder: BlockchainManager,
    private val sender: String,
    private val recipient: String,
    private val value: BigInteger,
    private val data: String,
    private val memo: String,
    private val tokenId: String,
    private val payload: String
) {
    internal suspend fun fetch(): Result<TransactionAmount?> {
        // A coin key with no parseable chain id counts as an unsupported blockchain, and no
        // request is made.
        val chainId = parseChainId(coinKey) ?: return Result.Error(BlockchainNotImplementedException())
        val ticker = extractSuffix(coinKey)
        val result = repositoryHolder.repository.getEtherFeeData(
            chainId,
            ticker,
            sender,
            recipient,
            value,
            data,
            memo,
            tokenId,
            payload
        )
        return when (result) {
            is Result.Success -> {
                // A successful reply with no result still returns Success, with a null amount.
                result.data?.result?.let {
                    Result.Success(
                        TransactionAmount(
                            coinKey,
                            amount = FeeCalculator.calculateFee(
                                coinKey,
                                it.estimation.gasSafe,
                                it.gasLimit,
                                it.l1?.fee
                            )
                        )
                    )
                } ?: Result.Success(null)
            }

            is Result.Error -> {
                // Errors are passed through unchanged.
                result
            }
        }

    }
}
