/*
 * Forwards, drops or converts each value reaching one collector, choosing the behaviour from an
 * integer code fixed at construction, so one class can act as a type filter, a mapper or a
 * true-only gate in a flow chain. Filtering codes silently drop values that fail their test,
 * mapping codes turn input into PartialStateChange objects, plain values or fixed signal objects,
 * and unknown codes pass values through.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingIntent
import com.telrivio.wallet.ui.main.wallets.wallet.settings.PartialStateChange
import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.android.internal.common.model.WCResponse
import com.walletconnect.auth.common.json_rpc.AuthParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that filters or maps each value according to [kind] before passing it to [downstream].
 */
internal class FlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch emits at most once; a filter branch whose test fails falls out of the when and
     * returns without emitting, so that value is dropped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Type filters: only matching values are passed on unchanged
            0 -> if (value is WalletSelectionEvent) return downstream.emit(value)
            1 -> if (value is CoinsSettingIntent.ChangeSelection) return downstream.emit(value)
            2 -> if (value is CoinsSettingIntent.SearchInput) return downstream.emit(value)
            3 -> if (value is ResetEvent) return downstream.emit(value)
            4 -> if (value is CoinsSearchEvent) return downstream.emit(value)
            5 -> if (value is CoinsCommitEvent) return downstream.emit(value)
            6 -> if (value is CoinsSettingIntent.Finish) return downstream.emit(value)
            // Mappings
            7 -> return downstream.emit(SelectedCoinsWrapper((value as WalletSelectionEvent).selectedCoins))
            // An absent WalletData becomes an empty selection rather than null, so downstream
            // always gets a set.
            8 -> {
                val data = value as WalletData?
                return downstream.emit(PartialStateChange.Initial.SelectedCoins((data?.selectedCoins ?: emptySet()).toCollectionCopy()))
            }
            9 -> {
                val change = value as CoinsSettingIntent.ChangeSelection
                return downstream.emit(PartialStateChange.SelectionChanges.Selection(change.coin))
            }
            10 -> {
                val input = (value as CoinsSettingIntent.SearchInput).input
                return downstream.emit(input)
            }
            // Expects a String, which is the type kind 10 emits; any other type throws
            // ClassCastException.
            11 -> {
                val newInput = value as String
                return downstream.emit(PartialStateChange.Search.SearchChange(newInput))
            }
            // The cast only checks the type and throws on a mismatch; the event's content is
            // discarded and the same ResetSignal object is emitted every time.
            12 -> {
                value as ResetEvent
                return downstream.emit(ResetSignal)
            }
            13 -> {
                value as CoinsSearchEvent
                return downstream.emit(SelectionSignal)
            }
            14 -> {
                value as CoinsCommitEvent
                return downstream.emit(CommitSignal)
            }
            // Unlike kind 8, a null WalletData here emits null instead of an empty set.
            15 -> {
                val data = value as WalletData?
                return downstream.emit(data?.selectedCoins)
            }
            // Request/response filters by params type
            16 -> if ((value as WCRequest).params is AuthParams.RequestParams) return downstream.emit(value)
            // Mapping and params filters cast without checking, so a value of another type throws
            // instead of being dropped.
            17 -> if ((value as WCResponse).params is AuthParams.RequestParams) return downstream.emit(value)
            // Passes only true values
            18 -> if (value as Boolean) return downstream.emit(value)
            19 -> if ((value as WCRequest).params is ActionParams) return downstream.emit(value)
            20 -> if ((value as WCResponse).params is ActionParams) return downstream.emit(value)
            // A false value is dropped; null or a non-Boolean value throws.
            21 -> if (value as Boolean) return downstream.emit(value)
            // Passes every value through unchanged
            else -> return downstream.emit(value)
        }
    }
}
