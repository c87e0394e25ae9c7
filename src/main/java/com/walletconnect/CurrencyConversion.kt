/*
 * Subclasses ExchangeRate, passing all four constructor values straight to it unchanged.
 */
package com.walletconnect

import java.math.BigDecimal

class CurrencyConversion(
    currencyFrom: String,
    currencyTo: String,
    exchangeRate: BigDecimal,
    amountTo: BigDecimal
) : ExchangeRate(currencyFrom, currencyTo, exchangeRate, amountTo)
