/*
 * Like ToSetAmountStep, except the address may be null; reduce also delegates to reduceStepChange.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.walletconnect.StepReducer
import com.walletconnect.reduceStepChange

data class ToSetCommentStep(val toAddress: String?) : StepReducer{
    override fun reduce(state: SendState) =
        reduceStepChange(this, state)

}
