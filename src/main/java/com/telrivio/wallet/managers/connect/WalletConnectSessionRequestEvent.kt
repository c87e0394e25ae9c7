package com.telrivio.wallet.managers.connect

import com.walletconnect.ovc

/**
 * Personal-sign, typed-data and transaction requests each have their own event type, separate from
 * this one.
 */
class WalletConnectSessionRequestEvent(val sessionRequest: ovc) : WalletConnectEvent()
