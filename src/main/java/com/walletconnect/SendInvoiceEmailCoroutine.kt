/*
 * Sends an invoice email through apiHelper while loadingState is true, then records the outcome in
 * errorState. Only a success that carries data counts as CompletelySent, and every other result is
 * ErrorEmailSent.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.SendEmailRequest
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.common.EmailEvent
import com.telrivio.wallet.utils.Result

suspend fun CoroutineRepository.sendInvoiceEmail(
    email: String,
    fileIdCmk: String
){
    // loadingState is cleared after the outcome is stored, so observers see loading end only once
    // errorState is final.
    loadingState.value = true
    val result = apiHelper.sendInvoiceViaEmail(
        SendEmailRequest(
            email,
            "Invoice",
            "ExampleInvoice.pdf",
            fileIdCmk
        )
    )

    if (result is Result.Success<*>) {
        // A success whose data is null is reported as a send error.
        if (result.data != null) {
            errorState.value = EmailEvent.CompletelySent
        } else {
            CurrencyException()
            errorState.value = EmailEvent.ErrorEmailSent
        }
    } else {
        result as Result.Error
        errorState.value = EmailEvent.ErrorEmailSent
    }

    loadingState.value = false
}
