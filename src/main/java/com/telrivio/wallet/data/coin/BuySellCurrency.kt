/*
 * Pairs a Currency with the exchange info entries that apply to it.
 */
package com.telrivio.wallet.data.coin

import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.currency.Currency

data class BuySellCurrency(
    val currency: Currency,
    val exchangeInfo: List<ExchangeInfo>,
)
