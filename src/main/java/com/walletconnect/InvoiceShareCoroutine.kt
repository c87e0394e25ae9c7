/*
 * Handles the invoice preview's Share intent. It tracks a share event when details for the
 * selected coin exist, then posts a SharePDF event when a PDF file exists. Both steps read the
 * view model's current UI state and coin details, and neither depends on the other. The intent
 * itself is not read, and the call always reports IntentHandled.
 */
package com.walletconnect

import androidx.core.content.FileProvider
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel

/** The intent it takes: the preview's Share ([ShareItem], which IntentFlowMapper's case 2 passes), a [UserAction]. */
private typealias InvoiceIntent = UserAction

internal class InvoiceShareCoroutine(private val viewModel: InvoiceViewModel) {
    suspend operator fun invoke(intent: InvoiceIntent): IntentHandled {
        val amount = viewModel.uiState.value.amount.input.text
        // The cached details map is keyed by the selected coin. A null map or a missing key yields
        // null, which skips tracking.
        val details = (viewModel.coinManager.coinDetails().currentValue() as Map<*, *>?)?.get(viewModel.selectedCoinsState.value) as CoinDetails?
        if (details != null) {
            // The amount is sent as the raw input text, unparsed.
            viewModel.tracker.track(InteractionRequest(Events.TRANSACTION_RECEIVE_INVOICE_SHARE.eventName, arrayOf(ValuePair("Amount", amount), ValuePair("Token", details.long))))
        }
        val file = viewModel.uiState.value.file
        // Without a file, no share event is posted, but the intent still counts as handled.
        if (file != null) {
            // FileProvider throws IllegalArgumentException unless this authority matches a
            // declared provider and the file sits under its configured paths.
            viewModel.postEvent(InvoiceSingleEvent.SharePDF(FileProvider.getUriForFile(viewModel.context, "com.telrivio.wallet.provider", file)))
        }
        return IntentHandled
    }

}
