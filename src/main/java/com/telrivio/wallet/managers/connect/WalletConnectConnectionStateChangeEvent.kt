/*
 * Event carrying a new connection state reported by the WalletConnect wallet client.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectConnectionStateChangeEvent(val state: Wallet.Model.ConnectionState) : WalletConnectEvent()
