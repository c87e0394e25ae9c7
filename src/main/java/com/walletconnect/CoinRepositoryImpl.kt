/*
 * Fetches the coin list through ApiHelper and maps each response to a CoinDetails inside a Result.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.SignalRequest
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinType
import com.telrivio.wallet.utils.Result

class CoinRepositoryImpl(private val apiHelper: ApiHelper) : SuspendProvider {

    /**
     * Success with data becomes Success of the mapped list, and success with null data becomes
     * Success(null). Any other result is cast to Result.Error and returned.
     */
    override suspend fun runSuspend(): rx9 {
        val result = apiHelper.getCoins()
        return if (result is Result.Success<*>) {
            if (result.data != null) {
                // Each coin key is the blockchain id, with "-tokenId" appended only when tokenId
                // is neither null nor empty. For example, blockchainId 1 with tokenId "7" gives
                // "1-7", and with tokenId "" gives "1". A missing icon or parent network becomes
                // an empty string, and needBadge is true only when the response says true, so null
                // becomes false.
                val value = (result.data as com.telrivio.wallet.data.api.model.response.BaseResponse<List<com.telrivio.wallet.data.api.model.response.CoinDetailedResponse>>).result.map { response ->
                    CoinDetails(
                        key_2 = CoinKey(
                            type = CoinType.ENUM,
                            key = if (response.tokenId.isNullOrEmpty()) "${response.blockchainId}" else "${response.blockchainId}-${response.tokenId}"
                        ),
                        short = response.shortCoinName,
                        long = response.longCoinName,
                        scale = response.scale,
                        icon = response.iconUrl ?: "",
                        network = response.parent?.shortBlockchainName ?: "",
                        shortBlockchainName = response.shortBlockchainName,
                        longBlockchainName = response.longBlockchainName,
                        needBadge = response.needBadge == true
                    )
                }

                Result.Success(value)
            } else Result.Success(null)
        } else result as Result.Error
    }

    /** Subscribes user [userId] to the price signals of [request]'s coins; the backend answers the coins it keeps. */
    suspend fun subscribeSignalCoins(userId: String, request: SignalRequest) = apiHelper.subscribeSignalCoins(userId, request)
}
