/*
 * Entry modes, each carrying the number of decimal digits the input field allows.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

enum class EnterMode(val inputDecimalDigitsLimit: Int) {
  FIAT(2), CRYPTO(8), FIAT_ONLY(2)
}
