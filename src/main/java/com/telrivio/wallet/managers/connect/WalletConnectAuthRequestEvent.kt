/*
 * A WalletConnectEvent that carries one WalletConnect Wallet.Model.AuthRequest.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectAuthRequestEvent(
    val authRequest: Wallet.Model.AuthRequest,
) : WalletConnectEvent()
