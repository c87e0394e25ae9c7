/*
 * Adapts one upstream flow for a downstream collector. The integer kind, fixed at construction,
 * picks one of three behaviours: filter values by type and forward matches unchanged, map each
 * value to a state or action object, or drop everything. Each emit call runs one when branch,
 * emits at most once to the wrapped collector and keeps no state between calls. Mapping branches
 * cast unconditionally, so they rely on the upstream flow carrying only the type their branch
 * expects.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour is chosen by [kind]: it either forwards values of one type
 * unchanged to [collector] or maps each value to a send-screen state before forwarding it.
 */
class SwitchingFlowCollector(
    val collector: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * The kind is read on every call. The same instance therefore always applies the same branch,
     * and a kind above 28 falls into the Boolean branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Filtering branches like this one drop any value of another type silently. For
            // example, with kind 5 a SendIntent.ChangePrice is forwarded, while a SendIntent.Paste
            // produces no emission.
            0 -> if (value is OpenIntent) {
                collector.emit(value)
            }

            1 -> if (value is CloseIntent) {
                collector.emit(value)
            }

            2 -> if (value is ClearSearchIntent) {
                collector.emit(value)
            }

            3 -> if (value is FlowState) {
                collector.emit(value)
            }

            4 -> if (value is HideCoinsBottomSheetAction) {
                collector.emit(value)
            }

            5 -> if (value is SendIntent.ChangePrice) {
                collector.emit(value)
            }

            6 -> if (value is SendIntent.InitCoin) {
                collector.emit(value)
            }

            7 -> if (value is RetryIntent) {
                collector.emit(value)
            }

            8 -> if (value is SendIntent.ChangeAddress) {
                collector.emit(value)
            }

            9 -> if (value is SendIntent.Paste) {
                collector.emit(value)
            }

            10 -> {
                // The nullable cast lets a null value through, giving a CurrentWallet whose id is
                // null instead of failing.
                val data = value as WalletData?
                val wallet = SendPartialState.CurrentWallet(data?.id)
                collector.emit(wallet)
            }

            11 -> {
                // The bare cast only checks the type. A value of another type throws
                // ClassCastException out of emit, and nothing is emitted.
                value as ShowProgressIntent
                val progress = ProgressChange(true)
                collector.emit(progress)
            }

            12 -> {
                val step = SendPartialState.ChangeStep.ToSetAmountStep((value as SendIntent.ToSetAmountStep).toAddress)
                collector.emit(step)
            }

            13 -> {
                val step = SendPartialState.ChangeStep.ToSetCommentStep((value as SendIntent.ToSetCommentStep).toAddress)
                collector.emit(step)
            }

            14 -> {
                val change = value as SendIntent.ChangeComment
                // The comment is passed through StringLimiter.limit together with the intent's
                // length before it is wrapped as a state.
                val comment = SendPartialState.ChangeComment(
                    StringLimiter.limit(change.length, change.comment)
                )
                collector.emit(comment)
            }

            15 -> {
                val input = (value as SendIntent.InputSearch).input
                // Unlike the other mapping branches, this forwards the raw input field rather than
                // a state object, so the downstream collector receives that field's own type.
                collector.emit(input)
            }

            16 -> {
                // The cast is to non-null String, so a null value fails here instead of producing
                // a SearchChange.
                val change = SendPartialState.Search.SearchChange(value as String)
                collector.emit(change)
            }

            17 -> {
                // The branches from here through kind 22 only check the value's type. They emit
                // the same fixed object whatever the value holds.
                val marker = value as OpenIntent
                val action = OpenState
                collector.emit(action)
            }

            18 -> {
                val marker = value as CloseIntent
                val action = CloseState
                collector.emit(action)
            }

            19 -> {
                val marker = value as ClearSearchIntent
                val action = SearchClearAction
                collector.emit(action)
            }

            20 -> {
                val marker = value as ResetIntent
                val action = ResetState
                collector.emit(action)
            }

            21 -> {
                val marker = value as HideCoinsBottomSheetAction
                val action = CoinsBottomSheetHidden
                collector.emit(action)
            }

            22 -> {
                val marker = value as RetryIntent
                val action = RetryState
                collector.emit(action)
            }

            23 -> {
                val marker = value as BooleanInput
                // Only the Boolean carried by the input is copied into the output.
                val action = BooleanOutput(marker.value)
                collector.emit(action)
            }

            24 -> if (value is SendFinalIntent.Initial) {
                collector.emit(value)
            }

            25 -> if (value is BackAction) {
                collector.emit(value)
            }

            // This kind discards every value and never emits.
            26 -> Unit
            27 -> if (value is ConfirmAction) {
                collector.emit(value)
            }

            28 -> {
                // The value is handed to this helper before UnitOutput is emitted. If the helper
                // throws, nothing reaches the collector.
                SharedHelpers.throwIfNotNull(value)

                val output = UnitOutput
                collector.emit(output)
            }

            else -> {
                // A null or non-Boolean value throws here. For example, with kind 30 and true,
                // LoaderChangeReducer(true) is emitted.
                val bool = value as Boolean
                val loaderChangeReducer = LoaderChangeReducer(bool)
                collector.emit(loaderChangeReducer)
            }
        }
    }
}
