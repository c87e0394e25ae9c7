package com.walletconnect

import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.api.model.response.Amount
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.repository.BlockchainRepository
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.utils.Result

/** The first commit's short name for the blockchain manager. */
typealias ct0 = BlockchainManager

/**
 * The blockchain manager: the app's one way to the backend's chain endpoints (balances of an
 * address, fees, signing data, sending), as one singleton for every screen and repository. Its
 * helpers (BalanceFetcher, the fee fetchers, the transaction senders) reach the endpoints through
 * [repository], also read as [blockchainRepository].
 */
class BlockchainManager(val repository: BlockchainRepository) {

    val blockchainRepository: BlockchainRepository
        get() = repository

    /** The balance of one coin at an address. */
    suspend fun fetchBalance(coinKey: CoinKey, address: String): Result<TransactionAmount?> =
        fetchBalance(coinKey, this, address)

    /** The balances of several coins at several addresses, in one request. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchBalancesBulk(request: List<GetBalanceBulkRequest>): Result<List<Amount>?> =
        when (val result = repository.getMultipleBalancesForWallet(request)) {
            is Result.Success<*> -> Result.Success((result.data as BaseResponse<List<Amount>>?)?.result)
            else -> result as Result.Error
        }
}
