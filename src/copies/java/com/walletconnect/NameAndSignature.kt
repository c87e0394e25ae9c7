/*
 * Holds an rt7 name with a signature string; the data class compares, hashes and prints both
 * fields.
 */
package com.walletconnect

data class NameAndSignature(
    val name: rt7,
    val signature: String
)
