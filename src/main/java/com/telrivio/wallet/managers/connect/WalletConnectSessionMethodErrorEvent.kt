package com.telrivio.wallet.managers.connect

/** Error event for a session, carrying the dApp info of that session if known. */
class WalletConnectSessionMethodErrorEvent(
    val dappInfo: WalletConnectDAppInfo?
) : WalletConnectEvent()
