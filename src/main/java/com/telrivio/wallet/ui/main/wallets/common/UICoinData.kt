/*
 * Holds one coin row's key, details, price, totals and hidden flag for the ef3 contract, with key
 * taken from key_2's string.
 */
package com.telrivio.wallet.ui.main.wallets.common

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.ef3
import java.math.BigDecimal

data class UICoinData(
    val key_2:CoinKey,
    val details:CoinDetails,
    val priceData:CoinPriceData?,
    val total:BigDecimal,
    val convertedTotal:BigDecimal?,
    val isHided:Boolean
): ef3{
    override val key: String get() = key_2.toString()

    /**
     * The other five fields are joined with no separator, so a change to any of them changes
     * content.
     */
    override val content: String get() = "$details$priceData$total$convertedTotal$isHided"

    companion object
}
