package com.telrivio.wallet.managers.connect

import com.walletconnect.bvc

/**
 * Wraps the connection state so it can be delivered as a WalletConnectEvent.
 */
class WalletConnectConnectionStateChangeEvent(val state: bvc) : WalletConnectEvent()
