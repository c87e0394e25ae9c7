/*
 * A send-screen action holding a destination address and network fee; reduce passes itself and the
 * state to reduceAddressChange.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.AddressChangeReducer
import com.walletconnect.ValuePair
import com.walletconnect.reduceAddressChange

data class AddressWithFee(var address: String, var networkFee: ValuePair<String, String>): AddressChangeReducer {
    override fun reduce(state: SendState) = reduceAddressChange(this, state)
}
