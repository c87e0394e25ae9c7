/*
 * Event carrying the parameters of a session disconnect that succeeded.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionDisconnectSuccessEvent(val sessionRequest: Wallet.Params.SessionDisconnect) : WalletConnectEvent()
