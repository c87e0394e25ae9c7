/*
 * State change that loads a wallet name into PersonalizationState.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.AmountValue
import com.walletconnect.BooleanSink
import com.walletconnect.StateChange

data class PartialStateChangeInitialData(val walletName: String) : StateChange<PersonalizationState> {
    /**
     * Copies the state with walletName set and an input whose range has both bounds at the name's
     * length; for example, "Main" gives range(4, 4).
     */
    override fun reduce(viewState: PersonalizationState): PersonalizationState =
        viewState.copy(
            walletName = walletName,
            input = AmountValue(walletName, BooleanSink.range(walletName.length, walletName.length))
        )

    override fun toString(): String = "Data(walletName=$walletName)"
}
