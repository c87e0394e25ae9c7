/*
 * Event pairing a WalletConnect error with its dApp info, which may be null when unknown.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectErrorEvent(
    val error: Wallet.Model.Error,
    val dappInfo: WalletConnectDAppInfo?
) : WalletConnectEvent()
