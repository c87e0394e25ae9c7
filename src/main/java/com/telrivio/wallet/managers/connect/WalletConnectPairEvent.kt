package com.telrivio.wallet.managers.connect

import com.walletconnect.wvc

/**
 * Holds the pairing value for a successful pair.
 */
class WalletConnectPairEvent(val pair: wvc) : WalletConnectEvent()
