package com.telrivio.wallet.ui.main.wallets.wallet.receive

/**
 * The receive screen's partial state changes, grouped by what they change. Each change is a
 * [com.walletconnect.ReceiveReducer] that the view model folds into [ReceiveState].
 */
object ReceivePartialState {
    object Initial {
        typealias Init = com.telrivio.wallet.ui.main.wallets.wallet.receive.Init
        typealias InitCoins = com.telrivio.wallet.ui.main.wallets.wallet.receive.InitCoins
    }
    object Addresses {
        typealias ChangeAddresses = com.telrivio.wallet.ui.main.wallets.wallet.receive.ChangeAddresses
    }
    object Coin {
        typealias ChangeCoin = com.telrivio.wallet.ui.main.wallets.wallet.receive.ChangeCoin
    }
    object Balance {
        typealias ChangeBalance = com.telrivio.wallet.ui.main.wallets.wallet.receive.ChangeBalance
    }
    object CreateInvoice {
        typealias NavigateInvoice = com.telrivio.wallet.ui.main.wallets.wallet.receive.NavigateInvoice
    }
    object Search {
        typealias SearchChange = com.telrivio.wallet.ui.main.wallets.wallet.receive.SearchChange
    }
}
