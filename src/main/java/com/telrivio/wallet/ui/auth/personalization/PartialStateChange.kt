package com.telrivio.wallet.ui.auth.personalization

/**
 * The personalization's state changes: the wallet name's as UiUtils' reducePersonalization folds them
 * (editing begins, a name is typed ([PartialStateChangeInputWalletNameInput]), the typed name is saved),
 * and the flat first-commit changes under the nested names SwitchingFlowCollector3 gives them.
 */
sealed interface PartialStateChange {
    data object EditWalletName : PartialStateChange
    data object SaveWalletName : PartialStateChange

    interface InputWalletName {
        typealias Input = PartialStateChangeInputWalletNameInput
    }

    interface WalletBackground {
        typealias ChosenBackground = PartialStateChangeWalletBackgroundChosenBackground
    }

    interface Saver {
        typealias SaveSuccess = PartialStateChangeSaverSaveSuccess
    }
}
