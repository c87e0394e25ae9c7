/*
 * Holds one transaction row for display, with its converted total, coin details, currency and hide
 * flag, keyed by the transaction's id.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.common

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.data.transaction.Transaction
import com.walletconnect.ef3
import java.math.BigDecimal

data class UICoinTransactionData(
    val transaction: Transaction,
    val isHided: Boolean,
    val convertedTotal: BigDecimal?,
    val coinDetails: CoinDetails,
    val currency: Currency?
) : ef3 {
    override val key: String
        get() = transaction.id.toString()

    /**
     * Unlike the key, content joins every field, so a change to any of them changes it.
     */
    override val content: String
        get() = transaction.toString() + isHided + convertedTotal + coinDetails + currency

    companion object
}
