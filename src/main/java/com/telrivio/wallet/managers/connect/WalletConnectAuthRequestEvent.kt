package com.telrivio.wallet.managers.connect

import com.walletconnect.avc

/**
 * Wraps the auth request so it can travel as a WalletConnectEvent.
 */
class WalletConnectAuthRequestEvent(
    val authRequest: avc,
) : WalletConnectEvent()
