/* Stand-in for the WalletConnect Android core SDK's toCacaoSignature (not to be had here). */
package com.walletconnect.android.internal.common.signing.signature

import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/** The signature as 0x-prefixed hex of r ‖ s ‖ v. */
fun Sign.SignatureData.toCacaoSignature(): String = Numeric.toHexString(r + s + v)
