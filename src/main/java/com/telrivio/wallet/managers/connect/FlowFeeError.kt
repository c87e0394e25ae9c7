/*
 * Reports a failed fee lookup as one DAppTransactionDetails with ERROR status, empty strings and
 * null, ignoring the throwable.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.FeeStatus

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DAppTransactionDetails>.emitFeeError(e: Throwable) {
    val dAppTransactionDetails = DAppTransactionDetails("", "", FeeStatus.ERROR, null)
    emit(dAppTransactionDetails)
}
