/*
 * State change that records a chosen background in PersonalizationState.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.StateChange

data class PartialStateChangeWalletBackgroundChosenBackground(val chosenBackground: String) :
    StateChange<PersonalizationState> {
    /**
     * Copies the state with only chosenBackground replaced; every other field keeps its value.
     */
    override fun reduce(viewState: PersonalizationState): PersonalizationState =
        viewState.copy(chosenBackground = chosenBackground)

    override fun toString(): String = "ChosenBackground(chosenBackground=$chosenBackground)"
}
