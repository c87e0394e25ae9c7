package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.Init
import com.telrivio.wallet.ui.main.wallets.wallet.receive.InitCoins
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import androidx.compose.ui.text.TextRange
import androidx.navigation.NavController
import kotlinx.collections.immutable.toPersistentList

/** Safe navigation, and the reductions that the screens' partial changes delegate to. */
object l8e {

    /** navigateSafely: follows a route the current destination has, else logs it. */
    @JvmStatic
    fun j(navController: NavController, directions: nv7) = navController.navigateSafely(directions)

    @JvmStatic
    fun j(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** The receive screen opens on a coin: its key and details, where it was opened from. */
    fun m(change: Init, state: ReceiveState): ReceiveState = state.copy(
        coinKey = change.coinKey,
        coinDetails = change.coinDetails,
        fromWallet = change.fromWallet,
        hideBalances = change.isHided,
        initByWallet = change.initByWallet,
    )

    /** The coins the receive screen offers; the list shown keeps the current search. */
    fun m(change: InitCoins, state: ReceiveState): ReceiveState {
        val all = change.coins.toPersistentList()
        return state.copy(uiWalletTokens = all, filteredTokens = gle.filterCoins(all, state.coinSearchInput))
    }

    /** Another coin for the invoice: the amounts start again from zero. */
    fun n(change: InvoicePartialState.Coin.ChangeCoin, state: InvoiceState): InvoiceState = state.copy(
        coinKey = change.coinKey,
        coinDetails = change.coinDetails,
        amount = jxb("0", TextRange(1, 1)),
        convertedAmount = qg8(state.convertedAmount.first, jxb("0", TextRange(1, 1))),
        isAbleToContinue = false,
    )

    /** The coin's price: the converted amount follows it. */
    fun n(change: InvoicePartialState.Coin.ChangeCoinPrice, state: InvoiceState): InvoiceState {
        val converted = l2f.convert(state.amount.text, change.coinPrice.second)
        return state.copy(
            coinPrice = change.coinPrice,
            convertedAmount = qg8(change.coinPrice.first, jxb(converted, TextRange(converted.length))),
        )
    }

    /** The invoice screen's coin search: the list shown is the full list filtered by the input. */
    fun o(change: InvoicePartialState.Search.SearchChange, state: InvoiceState): InvoiceState = state.copy(
        coinSearchInput = change.input,
        filteredTokens = gle.filterCoins(state.uiWalletTokens, change.input),
    )
}
