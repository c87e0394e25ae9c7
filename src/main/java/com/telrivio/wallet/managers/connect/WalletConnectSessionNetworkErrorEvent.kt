package com.telrivio.wallet.managers.connect

import com.walletconnect.cvc

/** Network error event for a session, carrying the dApp info of that session if known. */
class WalletConnectSessionNetworkErrorEvent(
    val error: cvc,
    val dappInfo: WalletConnectDAppInfo?
) : WalletConnectEvent()
