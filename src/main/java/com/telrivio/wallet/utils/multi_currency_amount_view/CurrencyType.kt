/*
 * Kind of currency a model holds; a FIAT model always gets fiat-only entry.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

enum class CurrencyType {
  FIAT,
  CRYPTO
}
