/*
 * Numbers the three row layout kinds 0, 1 and 2.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.currencies_adapter

enum class LayoutTypeIndex(val index: Int){
    WALLET(0),
    COIN(1),
    CURRENCY(2)
}
