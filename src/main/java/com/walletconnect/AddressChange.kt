/*
 * A send-screen reducer step that carries an entered address with its ENS and validity flags;
 * reduceAddressChange does the reduction.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState

data class AddressChange(val isValidEns: Boolean, val ens: String?, val address: String, val isValidAddress: Boolean) : SendStateReducer2 {
     /**
      * The plain-address form marks the ENS as invalid and null.
      */
     constructor(address: String, isValidAddress: Boolean) : this(false, null, address, isValidAddress)

     override fun reduce(state: SendState): SendState = reduceAddressChange(this, state)
}
