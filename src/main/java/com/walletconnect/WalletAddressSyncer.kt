/*
 * Uploads wallet addresses to the API in batches and stores the ones the server returns.
 * syncAddresses splits the requests into chunks of 100 and sends each chunk through
 * sendAddressBatch. It matches each returned address against walletsSnapshot using the wallet's
 * address for the response's chain, and inserts the matches as AddressEntity rows before moving to
 * the next chunk. The constructor registers a forever observer on the repository's allAddresses.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import com.telrivio.wallet.data.api.model.request.SendWalletAddressRequest
import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.api.model.response.SendWalletAddressResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.database.entity.AddressEntity
import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.utils.Result.Error as ResultError
import com.telrivio.wallet.utils.Result.Success as ResultSuccess
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class WalletAddressSyncer(
    val walletRepository: WalletRepository,
    val apiHelper: ApiHelper,
) {
    var addresses: List<AddressEntity> = emptyList()
    /**
     * This holds one CoinKey per SupportedEnumChain entry, each built with a null second argument;
     * any equal keys collapse into one entry in the set.
     */
    val chains: Set<CoinKey> = SupportedEnumChain.entries.map {
        CoinKey.common(it.blockchainId,null)
    }.toSet()

    /**
     * This must hold the wallets before syncAddresses runs. A response whose address matches no
     * wallet here, or whose wallet has a null id, is dropped.
     */
    var walletsSnapshot = mutableListOf<WalletData>()

    // Each chunk is sent separately and its matched addresses are stored before the next one.
    suspend fun syncAddresses(walletData: List<SendWalletAddressRequest>) {
        // For example, 250 requests give chunks of 100, 100 and 50, which are sent one after
        // another.
        walletData.chunked(100).forEach { chunk ->
            val syncedAddresses = ArrayList<AddressEntity>()
            when (val result = sendAddressBatch(chunk)) {
                is ResultSuccess -> {
                    result.data?.let { responses ->
                        syncedAddresses.addAll(
                            responses.mapNotNull { response ->
                                val wallet = walletsSnapshot.find {
                                    it.getAddressForCoin(
                                        CoinKey.common(
                                            response.blockchainId,
                                            null
                                        )
                                    ) == response.address
                                }
                                val id = wallet?.id

                                if (wallet != null && id != null)
                                    AddressEntity(id, response.address, response.blockchainId, true)
                                else null
                            }
                        )
                    }
                    ResultError(Exception(""))
                }
                else -> result as ResultError
            }

            // An error result or a null data list leaves syncedAddresses empty, so the insert is
            // skipped and the loop goes on to the next chunk.
            if (syncedAddresses.isNotEmpty()) {
                walletRepository.insertAddresses(syncedAddresses)
            }
        }
    }

    /**
     * A SupervisorJob keeps one failing child coroutine in scope from cancelling its siblings.
     */
    val job: CompletableJob = SupervisorJob()
    val scope = CoroutineScope(job)

    /**
     * Initializers and init blocks run in declaration order, so job and scope already exist when
     * this is registered with this.
     */
    init {
        walletRepository.allAddresses.observeForever(IndexedObserver(3, IndexedCallback(15, this)))
    }

    /**
     * A success result yields the result list from the BaseResponse, or null when the data or
     * result is null; any other result is passed back through the cast to ResultError.
     */
    suspend fun sendAddressBatch(walletAddress: List<SendWalletAddressRequest>): ApiResult<List<SendWalletAddressResponse>?> {
        return when (val result = apiHelper.sendWalletsAddress(walletAddress)) {
            is ResultSuccess<*> -> {
                ResultSuccess((result.data as BaseResponse<List<SendWalletAddressResponse>>?)?.result)
            }

            else -> result as ResultError
        }
    }
}
