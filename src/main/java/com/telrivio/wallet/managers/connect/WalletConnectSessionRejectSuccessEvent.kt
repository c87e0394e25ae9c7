package com.telrivio.wallet.managers.connect

import com.walletconnect.zvc

/**
 * Holds the result of a successful session rejection.
 */
class WalletConnectSessionRejectSuccessEvent(val sessionRequest: zvc) : WalletConnectEvent()
