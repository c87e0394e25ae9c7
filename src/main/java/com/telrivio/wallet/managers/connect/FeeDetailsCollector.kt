/*
 * Turns each emitted qg8 of price and details maps into a successful DAppTransactionDetails for
 * the dApp request. The constructor's result supplies the network fee in d, and the request data
 * supplies amount, address and service name. Prices convert the fee into fiat. The network name
 * and short code come from the details for coinKey. Nothing is emitted when details for the fee's
 * coin are missing.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectTransactionData
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.qg8
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

internal class FeeDetailsCollector(
    private val result: qg8<Any?, Any?>,
    private val data: WalletConnectTransactionRequestData,
    private val manager: WalletConnectUIManagerImpl,
    private val coinKey: CoinKey,
    private val collector: FlowCollector<DAppTransactionDetails>
) : FlowCollector<qg8<Any?, Any?>> {
    override suspend fun emit(value: qg8<Any?, Any?>) {
        // This value is read from the constructor's result, not from the emitted value, and is
        // used both as the network fee and for the total.
        val tokenAmount = result.d as TransactionAmount?
        val tokenCoinKey = tokenAmount?.coinKey

        // The total uses the fee's coin key and adds the request amount, with null treated as
        // zero: 1.5 plus a 0.01 fee gives 1.51. It is null when there is no fee.
        val tokenTotalAmount = tokenCoinKey?.let {
            TransactionAmount(
                tokenCoinKey,
                (data.amount?.amount ?: BigDecimal.ZERO).plus(tokenAmount?.amount ?: BigDecimal.ZERO)
            )
        }
        // If the details map has no entry for the fee's coin key, or the fee is null, emit returns
        // early and no details are sent for this value.
        val transactionData = UIWalletConnectTransactionData(
            amount = data.amount,
            coinDetails = (value.e as Map<CoinKey?, CoinDetails>)[tokenCoinKey] ?: return,
            address = data.address,
            walletName = manager.walletManager.getAddressName(data.address, coinKey),
            serviceName = data.name,
            networkFee = result.d as TransactionAmount?,
            totalAmount = tokenTotalAmount
        )
        val fee = transactionData.networkFee
        // The price is looked up by the fee's own coin key, which may differ from coinKey.
        val priceData =
            fee?.let { (value.d as Map<CoinKey, CoinPriceData>)[fee.coinKey] }
        collector.emit(
            DAppTransactionDetails(
                networkShort = (value.e as Map<CoinKey, CoinDetails>)[coinKey]?.short
                    ?: "",
                networkName = (value.e as Map<CoinKey, CoinDetails>)[coinKey]?.longBlockchainName
                    ?: "",
                networkFee = if (fee == null || priceData == null) {
                    // A missing fee or missing price still gives a SUCCESS status, just without a
                    // fiat fee.
                    null
                } else {
                    // A fee of 0.0021 at price 1850 gives 3.885, which HALF_DOWN rounds to 3.88 at
                    // two decimal places.
                    qg8(
                        fee.amount.multiply(priceData.price).setScale(2, RoundingMode.HALF_DOWN),
                        priceData.currency.symbol
                    )
                },
                feeStatus = FeeStatus.SUCCESS
            )
        )
    }
}
