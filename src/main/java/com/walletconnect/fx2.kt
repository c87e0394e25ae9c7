/*
 * Maps a validated session extension to a connection type: e == true forces UNSAFE, otherwise c's
 * name picks VERIFY, DOMAIN_MISMATCH or CANNOT_VERIFY, and any other name throws sz7.
 */
@file:JvmName("fx2")

package com.walletconnect

import com.telrivio.wallet.ui.components.DAppConnectionType

fun a(validatedSessionExtension: uvc): DAppConnectionType {
    return if (validatedSessionExtension.e == true) {
        DAppConnectionType.UNSAFE
    } else {
        when (validatedSessionExtension.c.name) {
            "VALID" -> DAppConnectionType.VERIFY
            "INVALID" -> DAppConnectionType.DOMAIN_MISMATCH
            "UNKNOWN" -> DAppConnectionType.CANNOT_VERIFY
            else -> throw sz7()
        }
    }
}
