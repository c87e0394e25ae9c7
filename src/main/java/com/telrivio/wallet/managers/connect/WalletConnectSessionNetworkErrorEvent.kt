package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

/** Network error event for a session, carrying the dApp info of that session if known. */
class WalletConnectSessionNetworkErrorEvent(
    val error: Wallet.Model.Error,
    val dappInfo: WalletConnectDAppInfo?
) : WalletConnectEvent()
