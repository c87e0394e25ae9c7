package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.SearchChange
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/** Fragment results, and the search reductions that the screens' partial changes delegate to. */
object gle {

    /** Fragment.setFragmentResultListener: [listener] gets the results set under [requestKey]. */
    fun u(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
        fragment.setFragmentResultListener(requestKey, listener)

    /** The receive screen's coin search: the list shown is the full list filtered by the input. */
    fun q(change: SearchChange, state: ReceiveState): ReceiveState = state.copy(
        coinSearchInput = change.input,
        filteredTokens = filterCoins(state.uiWalletTokens, change.input),
    )

    /** Case-insensitive match on the coin's short, long or blockchain names; empty input keeps all. */
    fun filterCoins(coins: List<CoinDetails>, input: String): ImmutableList<CoinDetails> = coins.filter {
        it.short.contains(input, ignoreCase = true) || it.long.contains(input, ignoreCase = true) ||
            it.shortBlockchainName.contains(input, ignoreCase = true) ||
            it.longBlockchainName.contains(input, ignoreCase = true)
    }.toPersistentList()

    /** The invoice's title, due date or description; whether it can go on follows title and date. */
    fun r(change: InvoicePartialState.Data.Title, state: InvoiceState): InvoiceState =
        validated(state.copy(title = change.title))

    fun r(change: InvoicePartialState.Data.DueDate, state: InvoiceState): InvoiceState =
        validated(state.copy(dueDate = change.date))

    fun r(change: InvoicePartialState.Data.Description, state: InvoiceState): InvoiceState =
        state.copy(description = change.text)

    private fun validated(state: InvoiceState) =
        state.copy(isAbleToContinue = l2f.isValidInvoice(state.title, state.dueDate, state.amount.text))
}
