/*
 * State change for an edited wallet-name input. It implements both ExtendedMarker4 and
 * PartialStateChange.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.AmountValue
import com.walletconnect.ExtendedMarker4
import com.walletconnect.UiUtils

data class PartialStateChangeInputWalletNameInput(val input: AmountValue) : ExtendedMarker4<PersonalizationState>, PartialStateChange {
    /**
     * Passes itself and the current state to UiUtils.reducePersonalizationState and returns that
     * result unchanged.
     */
    override fun reduce(viewState: PersonalizationState): PersonalizationState {
        return UiUtils.reducePersonalizationState(this, viewState)
    }

    override fun toString(): String = "Input(input=$input)"
}
