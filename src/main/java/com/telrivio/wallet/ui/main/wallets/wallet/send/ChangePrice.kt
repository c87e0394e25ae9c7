/*
 * Carries a price string as an amount-change action; reduce feeds it and the state to
 * reduceAmountChange, as Amount does.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.AmountChangeReducer
import com.walletconnect.reduceAmountChange

data class ChangePrice(val price: String) : AmountChangeReducer {
    override fun reduce(state: SendState) = reduceAmountChange(this, state)
}
