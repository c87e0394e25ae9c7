/*
 * Personal-sign request event; its two fields match the arguments of
 * WalletConnectUIManager.wCSignContent.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.walletconnect.uvc

class WalletConnectSessionRequestPersonalSignEvent(
    val requestData: WalletConnectPersonalRequestData,
    val verifyContext: uvc
) : WalletConnectEvent()
