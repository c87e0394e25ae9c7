package com.telrivio.wallet.managers.connect

import com.walletconnect.rvc

/**
 * Holds the session update response.
 */
class WalletConnectSessionUpdateResponseEvent(val sessionUpdateResponse: rvc) : WalletConnectEvent()
