/*
 * Failed-pairing event; without an argument, its error wraps a fresh WalletConnectPairException.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.exception.WalletConnectPairException
import com.walletconnect.web3.wallet.client.Wallet

class WalletConnectPairErrorEvent(
    val error: Wallet.Model.Error = Wallet.Model.Error(WalletConnectPairException())
) : WalletConnectEvent()
