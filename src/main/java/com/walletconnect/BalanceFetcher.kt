/*
 * Looks up an address's balance for a coin through the blockchain manager's repository. It turns
 * the response into a TransactionAmount keyed by the returned blockchain id and the coin's own
 * suffix.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.AmountResponse
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result

public suspend fun fetchBalance(
  coinKey: CoinKey,
  blockchainManager: BlockchainManager,
  address: String
): Result<TransactionAmount?> {
    // A coin key without a parsable chain id yields an error result without calling the
    // repository.
    val chainId = coinKey.parseChainId()
        ?: return Result.Error(BlockchainNotImplementedException())
    val response = blockchainManager.repository.getBalance(
        address,
        chainId,
        coinKey.extractSuffix()
    )
    if (response is Result.Success<*>) {
        // A success carrying null data becomes a success with a null amount.
        val amountResponse = response.data as BaseResponse<AmountResponse>? ?: return Result.Success(null)
        return Result.Success(
            TransactionAmount(
                CoinKey.common(
                    amountResponse.result.coin.blockchainId,
                    coinKey.extractSuffix()
                ), amountResponse.result.amount
            )
        )
    }
    // Any non-success result is returned cast to Result.Error.
    return response as Result.Error
}
