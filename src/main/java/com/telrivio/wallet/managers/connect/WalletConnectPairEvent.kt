/*
 * Event carrying the pairing parameters of a WalletConnect pair request.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectPairEvent(val pair: Wallet.Params.Pair) : WalletConnectEvent()
