/*
 * Holds what one coin card shows: the wallet, its coin details, raw and converted balance,
 * optional currency, rate history and display flags. It exposes them through ef3 as a key and a
 * content string.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.common

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinWallet
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.common.CardBackground
import com.walletconnect.ef3
import java.math.BigDecimal

data class UICoinCardData(
    var coinWallet: CoinWallet,
    var details: CoinDetails,
    var balance: BigDecimal,
    var balanceConverted: BigDecimal,
    var currency: Currency?,
    var ratesHistoryList: List<BigDecimal> = defaultHistoryRatesList,
    var isHided: Boolean,
    var background: CardBackground,
    var hasAddButton: Boolean = false,
    var isCurrentWallet: Boolean = false,
) : ef3 {
    /**
     * Identity comes from the wallet alone, so a card keeps the same key while its figures change.
     */
    override val key: String
        get() = coinWallet.toString()

    /**
     * Joins the shown fields except balanceConverted and currency, so a change in only those two
     * leaves content unchanged.
     */
    override val content: String
        get() = details.toString() + balance.toString() + isHided + background + ratesHistoryList + hasAddButton + isCurrentWallet

    companion object {
        /**
         * Used as the history when none is given: two zero points.
         */
        private val defaultHistoryRatesList = listOf(BigDecimal.ZERO, BigDecimal.ZERO)
    }

}
