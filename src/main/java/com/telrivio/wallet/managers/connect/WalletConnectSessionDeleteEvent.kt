/*
 * Event carrying the wallet client's notice that a session was deleted.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionDeleteEvent(val sessionDelete: Wallet.Model.SessionDelete) : WalletConnectEvent()
