/*
 * State change for a saved personalization, whose reduce leaves PersonalizationState as it is.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.StateChange

data class PartialStateChangeSaverSaveSuccess(val personalization: WalletPersonalization) :
    StateChange<PersonalizationState> {
    /**
     * Returns the same state it receives, so applying this change alters no field.
     */
    override fun reduce(viewState: PersonalizationState): PersonalizationState = viewState

    override fun toString(): String = "SaveSuccess(personalization=$personalization)"
}
