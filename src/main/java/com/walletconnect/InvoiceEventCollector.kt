/*
 * Each value is handled according to the mode fixed at construction: resolving an ENS name,
 * resetting the e-mail error, mapping e-mail events, checking an amount, formatting a due date,
 * rendering the PDF, or sending it by e-mail. Every branch ends by emitting exactly one partial
 * state to the wrapped collector, some after side effects on the view model's managers or the
 * cache directory. Most modes cast the value to the type their stream carries, so a value of
 * another type throws ClassCastException.
 */
package com.walletconnect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.util.Base64
import androidx.compose.ui.graphics.toArgb
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceIntent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoicePartialState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.common.EmailEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal

/** Maps invoice intents and e-mail events to partial states; [mode] selects which stream is handled. */
class InvoiceEventCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: InvoiceViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val changeAddress = value as InvoicePartialState.Address.ChangeAddress
                // A name that does not resolve becomes an empty string, which is still emitted as
                // the new ENS.
                val ens = viewModel.ensAddressManager.resolveEns(changeAddress.address).orEmpty()
                collector.emit(InvoicePartialState.ENS.ChangeENS(ens))
            }
            1 -> {
                // The value itself is ignored; the e-mail error state is reset to Initial before
                // progress is shown.
                viewModel.emailManager.errorState.publish(EmailEvent.Initial)
                collector.emit(ProgressState)
            }
            2 -> {
                val event = value as EmailEvent
                // This when is an expression with no else, so it must cover every EmailEvent, and
                // a new event kind will not compile until it is handled here.
                val partialState: Any = when (event) {
                    EmailEvent.CompletelySent -> {
                        // The success state carries the coin keys and origin flag as they stand in
                        // the UI state when the event arrives.
                        val fromWallet = viewModel.uiState.value.isFromWallet
                        val coinKey = viewModel.uiState.value.coinKey
                        val backCoinKey = viewModel.uiState.value.backCoinKey
                        EmailSentSuccess(coinKey, backCoinKey, fromWallet)
                    }
                    EmailEvent.ErrorEmailSent -> ErrorStateReducer
                    EmailEvent.Initial -> ProgressState
                }
                collector.emit(partialState)
            }
            3 -> {
                val changeAmount = value as InvoiceIntent.ChangeAmount
                // Text that is not a plain number is still accepted when it parses to a positive value.
                val accepted = Regex("^[0-9]+\\.?[0-9]*").d(changeAmount.text.content.text) ||
                    (DecimalParser.parseDecimal(changeAmount.text.content.text) ?: BigDecimal.ZERO) > BigDecimal.ZERO
                // Rejected text is mapped to ProgressState rather than to an amount change.
                val partialState: Any = if (!accepted) {
                    ProgressState
                } else if (viewModel.uiState.value.isInputTypeCrypto) {
                    // In crypto input mode the text is taken as the coin amount; otherwise it is
                    // taken as the converted amount.
                    InvoicePartialState.Amount.ChangeAmount(changeAmount.text)
                } else {
                    InvoicePartialState.Amount.ChangeConvertedAmount(changeAmount.text)
                }
                collector.emit(partialState)
            }
            4 -> {
                // The month abbreviation follows the locale that the view model reports as
                // supported.
                val dueDate = formatDateWithLocale(
                    (value as InvoiceIntent.ChangeDueDate).date,
                    "dd MMM yyyy",
                    InvoiceViewModel.getSupportedLocale(viewModel)
                )
                collector.emit(InvoicePartialState.Data.DueDate(dueDate))
            }
            5 -> {
                val createFile = value as InvoiceIntent.CreateFile
                val amount = viewModel.uiState.value.amount.content.text
                // The selected coin's details are looked up only for tracking; without a match
                // nothing is tracked, but the PDF is still built.
                val map = viewModel.coinManager.coinDetailsData().value as Map<*, *>?
                val coinDetails = if (map != null) map[viewModel.selectedCoinsState.value] as CoinDetails? else null
                if (coinDetails != null) {
                    val eventName = Events.TRANSACTION_RECEIVE_INVOICE_CREATE.eventName
                    viewModel.tracker.track(
                        InteractionRequest(eventName, EventParam("Amount", amount), EventParam("Token", coinDetails.long))
                    )
                }
                val picture = createFile.picture
                // The bitmap matches the picture's size, and filling it with teal first gives the
                // picture's transparent areas that background.
                val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(ThemeColors.teal.toArgb())
                canvas.drawPicture(picture)
                val context = viewModel.context
                // externalCacheDir is null when external storage is unavailable, so the internal
                // cache is used instead; createTempFile adds a unique part to the name, so each
                // intent writes a new file.
                val externalCacheDir = context.externalCacheDir ?: context.cacheDir
                val pdfFile = File.createTempFile("Invoice-", ".pdf", externalCacheDir)
                val pdfDocument = PdfDocument()
                val page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create())
                page.canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                pdfDocument.finishPage(page)
                // use closes the stream and finally closes the document, so both are released even
                // when writing fails; the file state is emitted only after a successful write.
                try {
                    FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
                } finally {
                    pdfDocument.close()
                }
                collector.emit(InvoicePartialState.PDFFile.ChangeFile(pdfFile))
            }
            else -> {
                // Without a created file nothing is sent, but progress is still emitted.
                val file = viewModel.uiState.value.file
                if (file != null) {
                    val email = viewModel.uiState.value.email.content.text
                    val encodedPdf = Base64.encodeToString(FileBytes.readBytes(file), 2)
                    val emailManager = viewModel.emailManager
                    // Sending is launched in the e-mail manager's own scope, so emit returns
                    // without waiting for the send to finish.
                    emailManager.coroutineScope.launch {
                        emailManager.sendInvoice(email, encodedPdf)
                    }
                }
                collector.emit(ProgressState)
            }
        }
    }
}
