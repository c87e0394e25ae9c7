/*
 * Routes each value from an upstream flow to a wrapped downstream collector, with behaviour fixed
 * by an integer chosen at construction. Filter cases drop any value of another type without error.
 * Mapping cases cast first, so a value of the wrong type throws instead of being skipped. The two
 * constructor fields are the only state, and each emit suspends until the downstream emit returns.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.PartialStateChange
import com.telrivio.wallet.ui.main.wallets.WalletsIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

// Forwards to [collector] depending on [predicateId]: some branches only pass values of one type,
// the others turn the incoming intent into the matching partial state change.
class IntentFlowCollector(val collector: FlowCollector<Any?>, val predicateId: Int) : FlowCollector<Any?> {
    /**
     * The switch is re-evaluated on every call, but predicateId never changes, so one instance
     * always takes the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (predicateId) {
            // Cases 0 to 11 only pass values of the named type through unchanged; anything else,
            // null included, is silently ignored.
            0 -> if (value is OpenSelectorIntent) collector.emit(value)
            1 -> if (value is CloseSelectorIntent) collector.emit(value)
            2 -> if (value is ResetSelectorIntent) collector.emit(value)
            3 -> if (value is RefreshIntent) collector.emit(value)
            4 -> if (value is RetryIntent) collector.emit(value)
            5 -> if (value is WalletsIntent.InputSearch) collector.emit(value)
            6 -> if (value is OpenDialogIntent) collector.emit(value)
            7 -> if (value is CloseDialogIntent) collector.emit(value)
            8 -> if (value is DismissIntent) collector.emit(value)
            9 -> if (value is ScanToggleIntent) collector.emit(value)
            10 -> if (value is WalletsIntent.ProceedQR) collector.emit(value)
            11 -> if (value is ExpandIntent) collector.emit(value)
            12 -> {
                // Keys are discarded, and coins where hasValue() is true come first because false
                // sorts before true, with ties ordered by name. For example, Zed with a value, Ada
                // without and Bob with one give Bob, Zed, Ada.
                val coins = (value as Map<String, CoinDetails>).map { it.value }
                    .sortedWith(compareBy<CoinDetails>({ !it.hasValue() }, { it.name }))
                    .toImmutableList()

                collector.emit(PartialStateChange.Tokens.AllCoins(coins))
            }
            // A null or non-String value fails this cast and ends the collection with an
            // exception.
            13 -> collector.emit(PartialStateChange.Search.SearchChange((value as String)))
            14 -> {
                // The cast result is unused; it only checks the type before the constant change is
                // emitted.
                value as OpenDialogIntent
                collector.emit(OpenDialogChange)
            }
            15 -> {
                value as CloseDialogIntent
                collector.emit(CloseDialogChange)
            }
            16 -> {
                value as DismissIntent
                collector.emit(DismissChange)
            }
            17 -> {
                val inputSearch = (value as WalletsIntent.SelectorSearchIntent.InputSearch)
                collector.emit(PartialStateChange.SelectorSearch.SearchChange(inputSearch.input, inputSearch.searchIn))
            }
            18 -> {
                value as OpenSelectorIntent
                collector.emit(OpenSelectorChange)
            }
            19 -> {
                value as CloseSelectorIntent
                collector.emit(CloseSelectorChange)
            }
            20 -> {
                value as ResetSelectorIntent
                collector.emit(ResetSelectorChange)
            }
            // Emits the raw input field rather than a change object.
            21 -> collector.emit((value as WalletsIntent.InputSearch).input)
            22 -> collector.emit(ScanToggleChange((value as ScanToggleIntent).value))
            23 -> collector.emit(UpdateChange((value as UpdateIntent).value))
            24 -> collector.emit((value as WalletsIntent.SelectorSearchIntent.InputSearch))
            // Filtering resumes here, and any id above 28 or below 0 falls to the else branch,
            // which passes only ReceiveRefreshIntent.
            25 -> if (value is ReceiveIntent.Initial) collector.emit(value)
            26 -> if (value is ReceiveShareIntent) collector.emit(value)
            27 -> if (value is ReceiveCopyIntent) collector.emit(value)
            28 -> if (value is ReceiveIntent.ChangeCoin) collector.emit(value)
            else -> if (value is ReceiveRefreshIntent) collector.emit(value)
        }
    }
}
