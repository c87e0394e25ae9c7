/*
 * Event carrying a session request in the wallet client's own model.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionRequestEvent(val sessionRequest: Wallet.Model.SessionRequest) : WalletConnectEvent()
