/*
 * Streams fee details for a dApp transaction request into the collector. It first asks the
 * blockchain manager for a result, keyed by the coin and the request's transaction fields. It then
 * combines distinct price updates with coin details and passes each combined value to a collector.
 * A successful non-null result selects the value-aware combiner and collector; a null result or an
 * error selects the variant without it. Collection suspends until the combined flows finish.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.utils.Result
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.walletconnect.p5f
import com.walletconnect.qg8

import java.math.BigInteger

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FlowCollector<DAppTransactionDetails>.emitFee(
    impl: WalletConnectUIManagerImpl,
    coinKey: CoinKey?,
    data: WalletConnectTransactionRequestData
) {
    // Without a coin key nothing is emitted and the function returns at once.
    val coinKey = coinKey ?: return
    // Nullable transaction fields pass through as they are. The value goes through p5f.l when
    // present and becomes BigInteger.ZERO otherwise, and the raw value is passed again last.
    val rx = impl.blockchainManager.b(
        coinKey,
        data.transactionData?.from,
        data.transactionData?.to,
        data.transactionData?.value?.let { p5f.l(it) } ?: BigInteger.ZERO,
        data.transactionData?.from,
        data.transactionData?.to,
        data.transactionData?.data,
        data.transactionData?.value
    )

    when (rx) {
        is Result.Success -> {
            if (rx.data != null) {
                // Only this branch hands the manager's result, the request and the manager on to
                // the collector.
                val rxs = rx.data as qg8<*, *>
                // distinctUntilChanged drops repeated equal price emissions, so coin detail
                // changes alone can still trigger new combined values.
                impl.prices.distinctUntilChanged().combine(
                    impl.coinDetails,
                    feeCombinerWithValue()
                ).collect(feeCollectorWithValue(rxs, data, impl, coinKey, this))
            } else {
                UnexpectedResponseException()
                impl.prices.distinctUntilChanged().combine(
                    impl.coinDetails,
                    feeCombinerWithoutValue()
                ).collect(feeCollectorWithoutValue(coinKey, this))
            }
        }

        else -> {
            // Any result other than Success falls back to the same fee path as a null success.
            rx as Result.Error
            impl.prices.distinctUntilChanged().combine(
                impl.coinDetails,
                feeCombinerWithoutValue()
            ).collect(feeCollectorWithoutValue(coinKey, this))
        }
    }
}
