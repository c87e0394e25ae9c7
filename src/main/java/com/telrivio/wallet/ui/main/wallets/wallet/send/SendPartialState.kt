/*
 * Gathers the send screen's change types under grouped names, and every alias points at a type of
 * the same name in this package. Five aliases sit directly on the object. The rest are sorted into
 * groups by what they change: address with fee, amount and price, prices, contacts, step and
 * search. The grouping adds only a path and no behavior.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

/**
 * The send screen's partial state changes, grouped by what they change. Each change is a
 * [com.walletconnect.SendReducer] that the view model folds into [SendState].
 */
object SendPartialState {
    /**
     * These five are reached without a group, as SendPartialState.CurrentWallet and the like.
     */
    typealias CurrentWallet = com.telrivio.wallet.ui.main.wallets.wallet.send.CurrentWallet
    typealias ChangeComment = com.telrivio.wallet.ui.main.wallets.wallet.send.ChangeComment
    typealias ChangeKey = com.telrivio.wallet.ui.main.wallets.wallet.send.ChangeKey
    typealias SuccessCreateTransaction = com.telrivio.wallet.ui.main.wallets.wallet.send.SuccessCreateTransaction
    typealias InitByAddress = com.telrivio.wallet.ui.main.wallets.wallet.send.InitByAddress

    object AddressChanges {
        typealias AddressWithFee = com.telrivio.wallet.ui.main.wallets.wallet.send.AddressWithFee
    }
    object AmountChanges {
        typealias Amount = com.telrivio.wallet.ui.main.wallets.wallet.send.Amount
        typealias ChangePrice = com.telrivio.wallet.ui.main.wallets.wallet.send.ChangePrice
    }
    object Prices {
        typealias Price = com.telrivio.wallet.ui.main.wallets.wallet.send.Price
    }
    object Contact {
        typealias ContactsData = com.telrivio.wallet.ui.main.wallets.wallet.send.ContactsData
    }
    /**
     * Both step moves are grouped here: to the amount step and to the comment step.
     */
    object ChangeStep {
        typealias ToSetAmountStep = com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetAmountStep
        typealias ToSetCommentStep = com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetCommentStep
    }
    object Search {
        typealias SearchChange = com.telrivio.wallet.ui.main.wallets.wallet.send.SearchChange
    }
}
