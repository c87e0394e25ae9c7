/*
 * Holds the search input, and applying it returns the result of gle.q for this event and the
 * current state.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.walletconnect.ck9
import com.walletconnect.gle

data class SearchChange(val input: String) : ck9 {

    override fun a(state: ReceiveState): ReceiveState {
        return gle.q(this, state)
    }

}
