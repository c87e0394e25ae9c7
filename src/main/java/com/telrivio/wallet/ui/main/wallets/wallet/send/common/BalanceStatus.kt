/*
 * Classifies a send amount against the balance, pairing each outcome with a string resource and an
 * error flag; missingCoin is mutable state on a shared enum constant.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.common

import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails

enum class BalanceStatus(val message: Int, val isError: Boolean, var missingCoin: CoinDetails? = null) {
    NotEnoughBalance(R.string.ui_not_enough_balance_with_s, true),
    NotEnoughBalanceForFee(R.string.ui_not_enough_balance_for_fees, true),
    EnoughBalance(R.string.ui_amount, false)
}
