package com.walletconnect

/** What the coin wallet screen knows of the coin's balance (CoinWalletBalanceData.Balance). */
abstract class CoinWalletBalanceState
