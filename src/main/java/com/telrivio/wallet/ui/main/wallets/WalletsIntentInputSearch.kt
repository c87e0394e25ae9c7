/*
 * A wallets intent that carries a search string, printed as InputSearch.
 */
package com.telrivio.wallet.ui.main.wallets

import com.walletconnect.WalletsIntent

data class WalletsIntentInputSearch(val input: String) : WalletsIntent {
  override fun toString(): String = "InputSearch(input=$input)"
}
