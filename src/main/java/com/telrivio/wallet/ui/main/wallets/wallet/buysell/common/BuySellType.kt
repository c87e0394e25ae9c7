/*
 * The two directions a BuySellTransaction can take.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.common

enum class BuySellType {
   Buy,
   Sell,
}
