/*
 * A search-text action whose reduce hands the input and the current state to reduceSearchChange.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.SendStateReducer
import com.walletconnect.reduceSearchChange

data class SearchChange(val input: String): SendStateReducer{
    override fun reduce(state: SendState): SendState {
        return reduceSearchChange(this, state)
    }

}
