/*
 * Min and max amounts for a currency short name; only max may be null.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.common

import java.io.Serializable
import java.math.BigDecimal

data class MinMaxAmountData(
   val min: BigDecimal,
   val max: BigDecimal?,
   val currencyShortName: String,
): Serializable
