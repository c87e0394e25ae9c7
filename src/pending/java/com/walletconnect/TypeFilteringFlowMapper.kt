/*
 * Forwards each upstream value to a downstream collector as one fixed step picked by an integer
 * token set at construction. Filtering tokens pass a value on unchanged only when it is the chosen
 * intent type. Mapping tokens cast the value and emit something derived from it, so one step's
 * output can feed another: token 9 emits the query String that token 10 expects.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceivePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow step chosen by [typeToken]. It either passes on only the values of one intent type
 * or maps a value to the matching partial state, and emits the result to [collector].
 */
class TypeFilteringFlowMapper(
    val collector: FlowCollector<*>,
    val typeToken: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the downstream emit returns. The else branch catches every token above 28 and
     * every negative token, so no token falls through.
     */
    override suspend fun emit(value: Any?) {
        when(typeToken) {
            // A value of any other type, null included, returns without emitting anything.
            0 -> if (value is ReceiveOpenInvoice) emitWithCollector(value)
            1 -> if( value is ReceiveSelectAsset) emitWithCollector(value)
            2 -> if( value is ReceiveIntent.InputSearch) emitWithCollector(value)
            3 -> if (value is ReceiveClose)emitWithCollector(value)
            4 -> if (value is ReceiveCopyAddress) emitWithCollector(value)
            5 -> {
                // Unlike the filters, a wrong type or null here throws instead of being skipped,
                // and the value itself is replaced by a fixed object.
                value as ReceiveShareAddress
                emitWithCollector(ReceiveAddressShared)
            }
            6 -> {
                value as ReceiveRefresh
                emitWithCollector(ReceiveRefreshing)
            }
            7 -> {
                value as ReceiveOpenInvoice
                emitWithCollector(ReceiveInvoiceOpened)
            }
            // Only the asset field is kept: a select carrying asset A emits
            // ReceiveAssetSelected(A).
            8 -> emitWithCollector(ReceiveAssetSelected((value as ReceiveSelectAsset).asset))
            9 -> emitWithCollector((value as ReceiveIntent.InputSearch).query)
            // Accepts only a String, and any other value throws.
            10 -> emitWithCollector(ReceivePartialState.Search.SearchChange(value as String))
            11 -> {
                value as ReceiveClose
                emitWithCollector(ReceiveClosed)
            }
            12 -> {
                value as ReceiveCopyAddress
                emitWithCollector(ReceiveAddressCopied)
            }
            13 -> if (value is InvoiceIntent.Initial) emitWithCollector(value)
            14 -> if (value is InvoiceClearDueDate) emitWithCollector(value)
            15 -> if (value is InvoiceClickShare) emitWithCollector(value)
            16 -> if (value is InvoiceClickBack) emitWithCollector(value)
            17 -> if (value is InvoiceOpenCalendar) emitWithCollector(value)
            18 -> if (value is InvoiceClickCreate) emitWithCollector(value)
            19 -> if (value is InvoiceIntent.ChangeEmail) emitWithCollector(value)
            20 -> if (value is InvoiceIntent.InputSearch) emitWithCollector(value)
            21 -> if (value is InvoiceClickCopy) emitWithCollector(value)
            22 -> if (value is InvoiceSelectAsset) emitWithCollector(value)
            23 -> if (value is InvoiceSelectNetwork) emitWithCollector(value)
            24 -> if (value is InvoiceIntent.ChangeAmount) emitWithCollector(value)
            25 -> if (value is InvoiceClearAmount) emitWithCollector(value)
            26 -> if (value is InvoiceToggleEmail) emitWithCollector(value)
            27 -> if (value is InvoiceIntent.ChangeDescription) emitWithCollector(value)
            28 -> if (value is InvoiceIntent.ChangeDueDate) emitWithCollector(value)
            else -> if (value is InvoiceIntent.ChangeTitle) emitWithCollector(value)
        }
    }

    /**
     * Type erasure means this cast is not checked at runtime, so an unsuitable value fails only
     * where the collector uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun emitWithCollector(value: Any?) {
        ((collector as FlowCollector<Any?>)).emit(value)
    }
}
