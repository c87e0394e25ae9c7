/*
 * Estimates the fee for an Ether-style transaction as a suspend function object: it resolves a
 * chain id from the coin key, asks the blockchain repository for fee data, and turns the reply
 * into a TransactionAmount paired with the gas limit. Optional inputs that are absent are passed
 * on as null.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope

public class EtherFeeDataCoroutine(
    private val coinKey: CoinKey,
    private val blockchainManager: BlockchainManager,
    private val fromAddress: String?,
    private val toAddress: String?,
    private val amount: BigInteger?,
    private val data: String?,
    private val nonce: String?,
    private val gasPrice: String?,
    private val maxFee: String?,
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> {
        // A coin key with no parsable chain id returns a BlockchainNotImplementedException error
        // before any repository call.
        val chainId = parseChainId(this.coinKey) ?: return Result.Error(BlockchainNotImplementedException())
        // Addresses, call data and nonce go through AddressUtils.normalize when present, while
        // gasPrice and maxFee are forwarded unchanged.
        val response = blockchainManager.blockchainRepository.getEtherFeeData(
            chainId,
            extractSuffix(this.coinKey),
            this.fromAddress?.let(AddressUtils::normalize),
            this.toAddress?.let(AddressUtils::normalize),
            this.amount,
            this.data?.let(AddressUtils::normalize),
            this.nonce?.let(AddressUtils::normalize),
            this.gasPrice,
            this.maxFee
        )

        if (response is Result.Success) {
            val body = response.data
            if (body != null) {
                val result = body.result
                // The L1 fee is optional; if the reply has no l1 section, null is passed to the
                // fee calculation.
                val l1Fee = result.l1?.fee
                // The fee is computed from the safe gas estimate, and the gas limit is returned
                // alongside the amount.
                return Result.Success(Pair(TransactionAmount(this.coinKey, FeeCalculator.calculateFee(this.coinKey, result.estimation.gasSafe, result.gasLimit, l1Fee)), result.gasLimit))
            } else {
                // A successful reply with no body still counts as success, with null data.
                return Result.Success(null)
            }
        }
        return response as Result.Error
    }
}
