/*
 * Event carrying the parameters of a session rejection that succeeded.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionRejectSuccessEvent(val sessionRequest: Wallet.Params.SessionReject) : WalletConnectEvent()
