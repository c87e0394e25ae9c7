/*
 * Typed-data signing event; it reuses the personal-sign data type, so both fit
 * WalletConnectUIManager.wCSignContent.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.walletconnect.uvc

class WalletConnectSessionRequestSignTypedDataEvent(
    val requestData: WalletConnectPersonalRequestData,
    val verifyContext: uvc
) : WalletConnectEvent()
