/*
 * Emits a DAppTransactionDetails with ERROR status and no fee for each emitted qg8. Only the
 * network name and short code are filled in, taken from the details side for coinKey.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.e
import com.walletconnect.qg8
import kotlinx.coroutines.flow.FlowCollector

internal class FeeErrorCollector(
    private val coinKey: CoinKey,
    private val collector: FlowCollector<DAppTransactionDetails>
) : FlowCollector<qg8<Any?, Any?>> {
    override suspend fun emit(value: qg8<Any?, Any?>) {
        // A missing details entry for coinKey gives empty strings rather than failing, so an error
        // state is still emitted.
        collector.emit(
            DAppTransactionDetails(
                networkShort = (value.e as Map<CoinKey, CoinDetails>)[coinKey]?.short
                    ?: "",
                networkName = (value.e as Map<CoinKey, CoinDetails>)[coinKey]?.longBlockchainName
                    ?: "",
                networkFee = null,
                feeStatus = FeeStatus.ERROR
            )
        )
    }
}
