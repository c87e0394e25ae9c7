/*
 * Keeps a per-wallet cache of coin balances and publishes it through LiveData. refreshBalances
 * passes the requested coins, the wallet's cached coin keys and the force flag to excludeExisting,
 * then updateBalances fetches the coins that remain. It uses one bulk request when there is more
 * than one coin and one request per coin otherwise. Results are merged into that wallet's map, the
 * outer cache is replaced with a new map, and that map is posted. Coins whose fetch fails or
 * returns no data keep their previous cached value.
 */
package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.api.model.request.CoinId
import com.telrivio.wallet.data.api.model.request.GetBalanceBulkRequest
import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.utils.Result

class CoinBalanceRepository(
    private val blockchainManager: BlockchainManager,
) : BalanceRepository {

    override val balanceFlow: LiveData<Map<String, Map<CoinKey, CoinBalanceData>>>
    /**
     * Keyed by wallet.id. Each update assigns a new map instead of mutating this one, so a map
     * already posted to observers is not changed later.
     */
    private var balanceCache: MutableMap<String, Map<CoinKey, CoinBalanceData>> = HashMap()
    private val mutableBalanceFlow = MutableLiveData<Map<String, Map<CoinKey, CoinBalanceData>>>(balanceCache)

    init {
        balanceFlow = mutableBalanceFlow
    }

    private suspend fun fetchCoinBalance(wallet: WalletData, coinKey: CoinKey): Result<CoinBalanceData?> {
        val address = wallet.getAddressForCoin(coinKey)
        // Any non-Success result is cast and passed on as Result.Error; a Success with null data
        // stays null.
        return when (val result = blockchainManager.fetchBalance(coinKey, address)) {
            is Result.Success -> Result.Success(result.data?.let { CoinBalanceData(it.amount) })
            else -> result as Result.Error
        }
    }

    private suspend fun fetchBalancesBulk(wallet: WalletData, coinKeys: Collection<CoinKey>): Result<List<TransactionAmount>?> {
        // The return inside map exits the whole function, so one coin without a parseable chain id
        // fails the entire bulk fetch before any request is sent.
        val queryData = coinKeys.map { coinKey ->
            val address = wallet.getAddressForCoin(coinKey)
            (coinKey.parseChainId()
                ?: return Result.Error(BlockchainNotImplementedException())).let {
                return@let address to CoinId(it, coinKey.extractSuffix())
            }
        }
        // Builds one request per distinct address. For example, coins X and Y on address A and
        // coin Z on address B give two requests: A with two CoinIds and B with one.
        val request = queryData.map { it.first }.distinct().map { address ->
            GetBalanceBulkRequest(
                address = address,
                coins = queryData.filter { it.first == address }.map { it.second }.toMutableList()
            )
        }
        return when (val result = blockchainManager.fetchBalancesBulk(request)) {
            is Result.Success -> Result.Success(result.data?.map {
                TransactionAmount(CoinKey.common(it.coin.blockchainId, it.coin.tokenId), it.amount)
            })
            else -> result as Result.Error
        }
    }

    private suspend fun updateBalances(wallet: WalletData, coins: Collection<CoinKey>) {
        // Starts from a copy of this wallet's cached balances, so coins not fetched this time keep
        // their values.
        val walletBalance = balanceCache[wallet.id].orEmpty().toMutableMap()

        // The bulk path runs only for two or more coins. An empty collection skips both fetches
        // but still republishes the cache.
        if (coins.count() > 1) {
            when (val result = fetchBalancesBulk(wallet, coins)) {
                is Result.Success -> {
                    result.data?.forEach {
                        walletBalance[it.coinKey] = CoinBalanceData(it.amount)
                    }
                    Result.Error(Exception(""))
                }
                else -> result as Result.Error
            }
        } else {

            for (it in coins) {
                when (val result = fetchCoinBalance(wallet, it)) {
                    is Result.Success -> {
                        result.data?.let { balance ->
                            walletBalance[it] = balance
                        }
                        Result.Error(Exception(""))
                    }
                    else -> result as Result.Error
                }
            }
        }

        // Copies the outer map and replaces only this wallet's entry, leaving other wallets
        // untouched.
        balanceCache = (balanceCache.toMutableMap().apply {
            this[wallet.id] = walletBalance
        })

        mutableBalanceFlow.value = balanceCache
    }

    override suspend fun refreshBalances(
        wallet: WalletData,
        coins: Collection<CoinKey>,
        force: Boolean,
    ) {
        val oldBalanceCoins = balanceCache[wallet.id]?.keys.orEmpty()

        updateBalances(wallet, coins.excludeExisting(oldBalanceCoins, force))
    }

}
