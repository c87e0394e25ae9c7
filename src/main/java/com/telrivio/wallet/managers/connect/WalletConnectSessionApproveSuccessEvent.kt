/*
 * Event carrying the parameters of a session approval that succeeded.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectSessionApproveSuccessEvent(val sessionRequest: Wallet.Params.SessionApprove) : WalletConnectEvent()
