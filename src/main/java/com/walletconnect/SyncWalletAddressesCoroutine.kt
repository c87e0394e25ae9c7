/*
 * Replaces the wallet snapshot, then sends in one batch an address request for each supported coin
 * of every wallet.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.Metadata
import com.telrivio.wallet.data.api.model.request.SendWalletAddressRequest
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData

suspend fun WalletAddressSyncer.syncWalletAddresses(walletList: List<WalletData>) {
    walletsSnapshot = walletList.toMutableList()

    val addressRequests = mutableListOf<SendWalletAddressRequest>()
    for (wallet in walletList) {
        val walletAddresses = addresses.filter { it.walletId == wallet.id }

        // The set keeps one key per blockchain, so two addresses on one chain give one request.
        val coins = (walletAddresses.map {
            CoinKey.common(it.blockchainId, null)
        }).toSet()

        val coinKeys = filterSupportedCoins(chains, coins)

        val requests = coinKeys.map { key ->
            SendWalletAddressRequest(
                wallet.getAddressForCoin(key),
                parseChainId(key) ?: 0,
                Metadata(wallet.isImported)
            )
        }
        addressRequests.addAll(requests)
    }

    // Nothing is sent for an empty batch, such as an empty wallet list.
    if (addressRequests.isNotEmpty()) {
        syncAddresses(addressRequests)
    }
}
