/*
 * Serializable display data for one currency: its codes, type, fiat symbol, entered amount, icon,
 * balance, price and an optional limit error.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

import com.walletconnect.AmountLimit
import java.io.Serializable
import java.math.BigDecimal

data class UIExchangeCurrencyModel(
  val short: String,
  val currencyType: CurrencyType,
  val fiatSymbol: String,
  val amount: BigDecimal?,
  val icon: String,
  val long: String,
  val networkUIBudge: Int?,
  val balance: BigDecimal,
  val price: BigDecimal,
  val isHiddenBalance: Boolean,
  val error: AmountLimit?
) : Serializable {
  /**
   * Shorter form with no badge, a zero balance, a price of one and the balance not hidden.
   */
  constructor(
    short: String,
    currencyType: CurrencyType,
    fiatSymbol: String,
    amount: BigDecimal?,
    icon: String,
    long: String,
    error: AmountLimit?
  ) : this(
    short, currencyType, fiatSymbol, amount, icon, long, null, BigDecimal.ZERO,
    BigDecimal.ONE, false, error
  )
}
