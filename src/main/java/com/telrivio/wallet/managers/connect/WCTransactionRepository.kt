/*
 * Declares how a sign-transaction event becomes a WCContent.Transaction and how the user's
 * confirmation or rejection of it is sent.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData

interface WCTransactionRepository {

    fun wCTransactionContent(event: WalletConnectSessionRequestSignTransactionEvent): WCContent.Transaction

    fun confirmTransaction(sessionRequestData: WalletConnectSessionRequestData)

    fun rejectTransaction(sessionRequestData: WalletConnectSessionRequestData)
}
