/*
 * Sits between an upstream flow and a downstream collector, and uses a case number fixed at
 * construction to decide, for each emitted value, whether to forward it unchanged, drop it or
 * replace it. Cases 0–2, 18–28 and the fallback only filter by type. The other cases cast the
 * value and emit either a fixed object or a wrapped state built from it. A cast that does not
 * match throws, which ends the collection. Each emission suspends until downstream returns, so the
 * order of values is kept.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import kotlinx.coroutines.flow.FlowCollector

// Filters or maps each value according to caseIndex before passing it to the downstream collector.
class IntentFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * caseIndex never changes, so each instance applies one mapping for its whole life. Any index
     * outside 0–28, negative ones included, falls through to the final SendChangeAddressIntent
     * filter.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Filter branches silently drop values of any other type, so downstream sees nothing
            // for them.
            0 -> if (value is InvoiceIntent.CreateFile) downstream.emit(value)
            1 -> if (value is InvoiceIntent.ChangeCoin) downstream.emit(value)
            2 -> if (value is ShareItem) downstream.emit(value)
            // The cast only checks the type, and null passes because the target type is nullable.
            // The input itself is then discarded in favour of a constant.
            3 -> { value as PreviewPdfIntent?; downstream.emit(PreviewPdfAction) }
            4 -> { value as SendViaEmailIntent?; downstream.emit(SendViaEmailAction) }
            5 -> { value as ShowCoinsBtmSheetIntent?; downstream.emit(ShowCoinsBtmSheetReducer) }
            6 -> { value as HideCoinsBtmSheetIntent?; downstream.emit(HideCoinsBtmSheetReducer) }
            // These casts target non-null types, so a null or mismatched value throws instead of
            // being dropped.
            7 -> { val v = value as InvoiceIntent.ChangeEmail; downstream.emit(InvoicePartialState.Email.ChangeEmail(v.text)) }
            8 -> { val s = (value as InvoiceIntent.InputSearch).input; downstream.emit(s) }
            9 -> { val b = value as Boolean; downstream.emit(ChangeLoading(b)) }
            10 -> { val s = value as String; downstream.emit(InvoicePartialState.Search.SearchChange(s)) }
            11 -> { value as OpenCoinsSearchIntent?; downstream.emit(OpenCoinsSearchReducer) }
            12 -> { value as CloseCoinsSearchIntent?; downstream.emit(CloseCoinsSearchReducer) }
            13 -> { value as ResetInvoiceIntent?; downstream.emit(ResetInvoiceReducer) }
            14 -> { value as SwapOperation?; downstream.emit(SwapInvoiceTransform.INSTANCE) }
            // The description uses the argument 150 and the title 42. Both pass the raw text to
            // StringLimiter.limit before wrapping it.
            15 -> { val v = value as InvoiceIntent.ChangeDescription; downstream.emit(InvoicePartialState.Data.Description(StringLimiter.limit(150, v.text))) }
            16 -> { val v = value as InvoiceIntent.ChangeTitle; downstream.emit(InvoicePartialState.Data.Title(StringLimiter.limit(42, v.text))) }
            // Null wallet data maps to an empty set, so downstream receives a set rather than
            // null.
            17 -> { val wd = value as WalletData?; val set: Set<CoinKey> = wd?.selectedCoins ?: emptySet(); downstream.emit(set) }
            18 -> if (value is SendConfirmIntent) downstream.emit(value)
            19 -> if (value is SendIntent.ChangeAmount) downstream.emit(value)
            20 -> if (value is SendScanQrIntent) downstream.emit(value)
            21 -> if (value is SendBackIntent) downstream.emit(value)
            22 -> if (value is SendMaxAmountIntent) downstream.emit(value)
            23 -> if (value is SendPasteAddressIntent) downstream.emit(value)
            24 -> if (value is SendIntent.ToSetAmountStep) downstream.emit(value)
            25 -> if (value is SendIntent.ToSetCommentStep) downstream.emit(value)
            26 -> if (value is SendIntent.ChangeComment) downstream.emit(value)
            27 -> if (value is SendIntent.ChangeCoin) downstream.emit(value)
            28 -> if (value is SendIntent.InputSearch) downstream.emit(value)
            else -> if (value is SendChangeAddressIntent) downstream.emit(value)
        }
    }
}
