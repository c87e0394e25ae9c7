/*
 * COIN_WALLET and COIN share one request key, while FIAT_CURRENCY has its own.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

enum class SelectorRequest(val requestKey:String){
    COIN_WALLET("COIN_KEY"),
    COIN("COIN_KEY"),
    FIAT_CURRENCY("CURRENCY")
}
