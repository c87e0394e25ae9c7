/*
 * Fetches one page of transactions for a wallet from the blockchain repository. It maps each raw
 * entry to a Transaction and keeps the response's status, message and pagination. If the coin
 * key's chain id can't be parsed, it returns a BlockchainNotImplementedException error without
 * calling the repository. A repository error is passed through unchanged.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result
import java.util.Date

suspend fun fetchTransactions(coinKey: CoinKey, repositories: BlockchainManager, walletAddress: String, page: Int?, cursor: String?): Result<BaseResponse<List<Transaction>>?> {
        val chainId = coinKey.parseChainId() ?: return Result.Error(BlockchainNotImplementedException())
        return when (val r = repositories.blockchainRepository.getTransactions(walletAddress, chainId, coinKey.extractSuffix(), page, cursor)) {
            is Result.Success -> Result.Success(r.data?.let {
                BaseResponse(
                    it.status,
                    it.message,
                    it.pagination,
                    it.result.map { tx ->
                        val txHash = tx.hash
                        // Falls back to the current time when the timestamp is null or
                        // parseIsoDate returns null.
                        val txTime = tx.timestamp?.parseIsoDate() ?: Date()
                        val txType = Transaction.getTransactionDirection(tx.direction)
                        // Only the first sender and the first receiver address are kept.
                        val txFrom = tx.from.firstOrNull() ?: ""
                        val txTo = tx.to.firstOrNull() ?: ""
                        // A missing fee stays null, while the total is always converted.
                        val txFee = tx.fee?.let { TransactionAmount(CoinKey.common(it.coin.blockchainId, it.coin.tokenId), it.amount) }
                        val txValue = TransactionAmount(CoinKey.common(tx.total.coin.blockchainId, tx.total.coin.tokenId), tx.total.amount)
                        Transaction(p03.a.f(), txTime, txType, txFrom, txTo, Transaction.getTransactionStatus(tx.status), txFee, txValue, txHash)
                    }
                )
            })
            else -> r as Result.Error
        }
    }
