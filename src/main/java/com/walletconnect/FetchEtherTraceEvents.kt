/*
 * Asks the blockchain repository for trace events of a raw call (from, to, input, value) on the
 * chain of coinKey, and unwraps the events from the response.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.RawTraceEvent
import com.telrivio.wallet.data.api.model.response.EtherTraceEventsResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.BlockchainNotImplementedException
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.CoroutineScope

class FetchEtherTraceEvents(private val coinKey: CoinKey, private val holder: BlockchainManager,
    private val from: String, private val to: String, private val input: String,
    private val value: String) {
    suspend operator fun invoke(scope: CoroutineScope): Result<*> {
        // A coin without a parsable chain id fails with BlockchainNotImplementedException before
        // any request is made.
        val chainId = coinKey.parseChainId() ?: return Result.Error(BlockchainNotImplementedException())

        return when (val response = holder.blockchainRepository.getEtherTraceEvents(chainId, RawTraceEvent(from, to, input, value))) {
            is Result.Success -> {
                // Success with null data gives Success(null); otherwise data.result is cast to
                // EtherTraceEventsResponse and only its events are returned.
                response.data?.let { data ->
                    (data.result as EtherTraceEventsResponse).events.let { Result.Success(it) }
                } ?: Result.Success(null)
            }
            else -> response as Result.Error
        }
    }
}
