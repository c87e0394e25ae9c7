/*
 * Records which wallet screen, coin or main, a transaction flow began from.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.common

enum class TransactionFlowDestination {
    FromCoinWallet,
    FromMainWallet
}
