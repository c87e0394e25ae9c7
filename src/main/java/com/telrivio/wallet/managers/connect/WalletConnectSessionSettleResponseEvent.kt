/*
 * Event holding the tvc value passed as a session settle response.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.tvc

class WalletConnectSessionSettleResponseEvent(val settleSessionResponse: tvc) : WalletConnectEvent()
