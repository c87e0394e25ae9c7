/*
 * Transaction-signing request event; WalletConnectUIManager.wCTransactionContent takes the whole
 * event to build its transaction content.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.walletconnect.uvc

class WalletConnectSessionRequestSignTransactionEvent(
    val requestData: WalletConnectTransactionRequestData,
    val verifyContext: uvc
) : WalletConnectEvent()
