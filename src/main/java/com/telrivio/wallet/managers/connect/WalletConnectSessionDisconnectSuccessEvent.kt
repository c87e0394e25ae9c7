package com.telrivio.wallet.managers.connect

import com.walletconnect.yvc

/**
 * Holds the result of a successful session disconnect.
 */
class WalletConnectSessionDisconnectSuccessEvent(val sessionRequest: yvc) : WalletConnectEvent()
