/*
 * A wallets intent that pairs search text with a SearchOption, printed with the same InputSearch
 * label.
 */
package com.telrivio.wallet.ui.main.wallets

import com.walletconnect.WalletsIntent

data class WalletsIntentSelectorSearchIntentInputSearch(
  val input: String,
  val searchIn: SearchOption,
) : WalletsIntent {
  override fun toString(): String = "InputSearch(input=$input, searchIn=$searchIn)"
}
