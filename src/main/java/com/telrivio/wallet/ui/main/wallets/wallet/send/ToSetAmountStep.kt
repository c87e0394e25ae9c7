/*
 * A step action with a non-null destination address; reduce delegates it and the state to
 * reduceStepChange.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.StepReducer
import com.walletconnect.reduceStepChange

data class ToSetAmountStep(val toAddress: String) : StepReducer{
    override fun reduce(state: SendState) =
        reduceStepChange(this, state)

}
