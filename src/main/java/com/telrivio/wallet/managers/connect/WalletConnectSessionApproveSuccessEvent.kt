package com.telrivio.wallet.managers.connect

import com.walletconnect.xvc

/**
 * Holds the result of a successful session approval.
 */
class WalletConnectSessionApproveSuccessEvent(val sessionRequest: xvc) : WalletConnectEvent()
