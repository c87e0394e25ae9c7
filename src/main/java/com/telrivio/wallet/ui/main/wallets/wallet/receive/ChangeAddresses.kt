/*
 * Applying this event returns a copy of the receive state with its address and ens values.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.walletconnect.fk9

data class ChangeAddresses(
    val address: String,
    val ens: String
) : fk9 {

    override fun a(viewState: ReceiveState): ReceiveState {
        return viewState.copy(address = address, ens = ens)
    }

}
