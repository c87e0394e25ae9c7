package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.exception.WalletConnectPairException
import com.walletconnect.cvc

/**
 * The error defaults to wrapping a new WalletConnectPairException, so callers can emit this event
 * without arguments.
 */
class WalletConnectPairErrorEvent(
    val error: cvc = cvc(WalletConnectPairException())
) : WalletConnectEvent()
