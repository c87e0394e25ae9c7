/*
 * Event carrying the wallet client's response to a session update.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionUpdateResponseEvent(val sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) : WalletConnectEvent()
