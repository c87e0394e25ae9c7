/*
 * Contract for wallet-connect signing: building sign-screen content from a personal request and
 * verify context, then confirming or rejecting the session request.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.walletconnect.uvc

interface WCSignRepository {
    fun wCSignContent(
        requestData: WalletConnectPersonalRequestData,
        verifyContext: uvc
    ): WCContent.Sign
    fun confirmSign(requestData: WalletConnectSessionRequestData)
    fun rejectSign(requestData: WalletConnectSessionRequestData)
}
