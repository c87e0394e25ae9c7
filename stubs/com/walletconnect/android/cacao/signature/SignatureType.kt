/* Stand-in for the WalletConnect Android core SDK's SignatureType (not to be had here). */
package com.walletconnect.android.cacao.signature

/** The CAIP-74 signature types, by the header a Cacao signature carries. */
enum class SignatureType(val header: String) {
    EIP191("eip191"),
    EIP1271("eip1271"),
}
