package com.telrivio.wallet.managers.connect

import com.walletconnect.cvc

/**
 * dappInfo is nullable, so error handlers must cope with errors that have no dApp attached.
 */
class WalletConnectErrorEvent(
    val error: cvc,
    val dappInfo: WalletConnectDAppInfo?
) : WalletConnectEvent()
