/*
 * Data class that holds one signature string and compares and hashes by it.
 */
package com.walletconnect

data class MemberSignature(val signature: String) {
    companion object {
        const val NO_FLAGS = 0
    }
}
