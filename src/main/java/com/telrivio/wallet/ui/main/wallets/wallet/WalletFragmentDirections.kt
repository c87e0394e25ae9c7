/*
 * Builds the coin wallet screen's navigation actions. Each function passes its arguments, in the
 * same order, to a matching Action object and returns it typed as nv7 for the click handlers to
 * navigate with.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7

/** The coin wallet screen's routes, as its click handlers ask for them. */
object WalletFragmentDirections {
    /**
     * Coin, target address and wallet id may all be null; only outDestination and fromWallet must
     * be given.
     */
    fun actionCoinWalletFragmentToSendFragment(
        outDestination: TransactionFlowDestination,
        coin: CoinKey?,
        fromWallet: Boolean,
        toAddress: String?,
        initByWalletId: String?
    ): nv7 = ActionCoinWalletFragmentToSendFragment(outDestination, coin, fromWallet, toAddress, initByWalletId)

    fun actionCoinWalletFragmentToReceiveFragment(coin: CoinKey?, initByWallet: String?): nv7 =
        ActionCoinWalletFragmentToReceiveFragment(coin, initByWallet)

    /**
     * Unlike the other routes, the wallet id comes before the coin here, so positional callers
     * must keep this order.
     */
    fun actionCoinWalletFragmentToBuySellFragment(initByWalletId: String?, coin: CoinKey?): nv7 =
        ActionCoinWalletFragmentToBuySellFragment(initByWalletId, coin)

    fun actionCoinWalletFragmentToExchangeFragment(
        outDestination: TransactionFlowDestination,
        coin: CoinKey?,
        initByWallet: String?
    ): nv7 = ActionCoinWalletFragmentToExchangeFragment(outDestination, coin, initByWallet)

    fun actionCoinWalletFragmentToFilterFragment(type: FilterScreenType): nv7 =
        ActionCoinWalletFragmentToFilterFragment(type)

    /**
     * Takes the tapped transaction itself, not an id.
     */
    fun actionCoinWalletFragmentToTransactionDetailsFragment(transaction: Transaction): nv7 =
        ActionCoinWalletFragmentToTransactionDetailsFragment(transaction)
}
