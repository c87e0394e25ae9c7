/*
 * Event holding the awc value passed as a session request response.
 */
package com.telrivio.wallet.managers.connect

import com.walletconnect.awc

class WalletConnectSessionRespondSuccessEvent(val sessionRequestResponse: awc) : WalletConnectEvent()
