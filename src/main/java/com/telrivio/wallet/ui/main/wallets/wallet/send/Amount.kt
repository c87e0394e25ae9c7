/*
 * Wraps an entered AmountValue as a send action; reduce passes it with the current state to
 * reduceAmountChange and returns the result.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.AmountChangeReducer
import com.walletconnect.AmountValue
import com.walletconnect.reduceAmountChange

data class Amount(val amount: AmountValue) : AmountChangeReducer {

    override fun reduce(state: SendState) = reduceAmountChange(this, state)
}
