/*
 * Wraps a downstream FlowCollector and handles each incoming value by the integer mode fixed at
 * construction. Filtering modes forward the value unchanged only when it is of the chosen intent
 * type and silently drop everything else. Other modes ignore the value and emit a fixed object, or
 * cast it and emit something derived from it. Each value produces at most one downstream emission.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import kotlinx.coroutines.flow.FlowCollector

// Depending on mode, passes on only values of one type or maps each value to a new one.
class FlowFilterCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {
    /**
     * The mode is fixed at construction, so every value passing through one instance goes down the
     * same branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> if (value is ScreenCommand) {
                downstream.emit(value)
            }
            // The incoming value is discarded, so any input, null included, becomes UnitOutput.
            1 -> downstream.emit(UnitOutput)
            // The unchecked cast throws if the value is null or not a Boolean, and the exception
            // propagates out of emit.
            2-> downstream.emit(BooleanValueOutput(value as Boolean))

            16 -> if (value is SubmitSendIntent) {
                downstream.emit(value);
            }

            17 -> if (value is DismissErrorIntent) {
                downstream.emit(value)
            }
            23 -> downstream.emit(CoinListClosed)
            24 -> downstream.emit(ScannerOpened)
            5 -> if (value is SendIntent.ChangeCoin) {
                downstream.emit(value)
            }
            6 -> if (value is SendIntent.InputSearch) {
                downstream.emit(value)
            }
            7 -> if (value is OpenCoinListIntent) {
                downstream.emit(value)
            }
            8 -> if (value is CloseCoinListIntent) {
                downstream.emit(value)
            }
            9 -> if (value is OpenScannerIntent) {
                downstream.emit(value)
            }
            11-> if (value is SetMaxAmountIntent) {
                downstream.emit(value)
            }
            12-> if (value is RetryIntent) {
                downstream.emit(value)
            }
            13-> if (value is SendIntent.ChangePrice) {
                downstream.emit(value)
            }
            14-> if (value is ChangeAddressIntent) {
                downstream.emit(value)
            }
            15-> if (value is SendIntent.ChangeAmount) {
                downstream.emit(value)
            }
            10 -> if (value is ClearSearchIntent) {
                downstream.emit(value)
            }
            28 -> if (value is OpenDialogIntent) {
                downstream.emit(value)
            }
            4 -> {
                if (value is ConfirmSendIntent) {
                    downstream.emit(value)
                }
            }
            // A null WalletData, or null selectedCoins, yields an empty set; a value of any other
            // type makes the cast throw.
            25-> downstream.emit(
                (value as WalletData?)?.selectedCoins ?: emptySet(),
            )
            26 -> downstream.emit(SearchCleared)
            27 -> downstream.emit(RetryStarted)
            18 -> downstream.emit(ErrorDismissed)
            19 -> downstream.emit(
                BooleanFlagOutput(value as Boolean),
            )
            // Only the search query is passed on; a value of any type other than
            // SendIntent.InputSearch makes the cast throw.
            20 -> downstream.emit((value as SendIntent.InputSearch).query)
            // Wraps the raw string in a search-change partial state; a non-String value throws.
            21 -> downstream.emit(
                SendPartialState.Search.SearchChange(value as String),
            )
            22 -> downstream.emit(CoinListOpened)
            3 -> if (value is SendIntent.InitChatSendBy) {
                downstream.emit(value)
            }
            else -> {
                // Any mode without its own branch falls here, so unlisted numbers act as a
                // CloseDialogIntent filter.
                if (value is CloseDialogIntent) {
                    downstream.emit(value)
                }
            }
        }
    }
}
