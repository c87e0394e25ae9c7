package com.telrivio.wallet.managers.connect

import com.walletconnect.lvc

/**
 * Holds the session deletion data as received.
 */
class WalletConnectSessionDeleteEvent(val sessionDelete: lvc) : WalletConnectEvent()
