package com.telrivio.wallet.ui.auth.personalization

/**
 * The wallet name's changes as UiUtils' reducePersonalization folds them: editing begins, a name is
 * typed ([PartialStateChangeInputWalletNameInput]), the typed name is saved.
 */
sealed interface PartialStateChange {
    data object EditWalletName : PartialStateChange
    data object SaveWalletName : PartialStateChange

    interface InputWalletName {
        typealias Input = PartialStateChangeInputWalletNameInput
    }
}
