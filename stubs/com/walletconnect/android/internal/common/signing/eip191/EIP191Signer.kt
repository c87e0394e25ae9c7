/* Stand-in for the WalletConnect Android core SDK's EIP191Signer (not to be had here): signing through web3j. */
package com.walletconnect.android.internal.common.signing.eip191

import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Sign

object EIP191Signer {
    /** Signs [message] after the "\u0019Ethereum Signed Message:\n" + length prefix of EIP-191. */
    fun sign(message: ByteArray, privateKey: ByteArray): Sign.SignatureData =
        Sign.signPrefixedMessage(message, ECKeyPair.create(privateKey))
}
