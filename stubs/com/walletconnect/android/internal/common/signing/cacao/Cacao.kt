/* Stand-in for the WalletConnect Android core SDK's Cacao model (not to be had here). */
package com.walletconnect.android.internal.common.signing.cacao

class Cacao {
    /** A CAIP-74 signature: its type header [t], the signature [s] in hex, and an optional message [m]. */
    data class Signature(val t: String, val s: String, val m: String? = null)
}
