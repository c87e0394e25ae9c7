package com.walletconnect

/** The coin wallet screen's balance while the user hides balances: no amount is shown. */
data object HiddenBalanceState : CoinWalletBalanceState()
