package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

/**
 * The send confirmation screen's partial state changes, grouped by what they change. Each change
 * is a [com.walletconnect.SendFinalReducer] that the view model folds into [SendFinalState].
 */
object SendFinalPartialState {
    object Initial {
        typealias Init = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Init
        typealias ChatConfirmInit = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.ChatConfirmInit
    }
    object AmountChange {
        typealias Amount = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Amount
    }
    object FeeChanges {
        typealias Fee = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Fee
    }
}
