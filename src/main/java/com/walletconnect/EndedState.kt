/*
 * Reducer for the ended send state that returns a copy of the view state unchanged; equality
 * accepts any EndedState instance and the hash is fixed.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState

internal object EndedState : SendFinalReducer {

    override fun reduce(viewState: SendFinalState): SendFinalState {
        if (this != EndedState) {
            throw IllegalStateError()
        }
        return viewState.copy()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is EndedState
    }

    override fun hashCode(): Int = 77506568

    override fun toString(): String = "Ended"

}
