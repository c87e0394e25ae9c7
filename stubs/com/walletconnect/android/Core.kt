/*
 * Stand-in for the WalletConnect Android core SDK's Core.Model (com.walletconnect:android-core; not
 * to be had here: its POMs import an unserved firebase-bom). Only the members the app calls.
 */
package com.walletconnect.android

object Core {
    object Model {
        /** The app's (or a peer dApp's) name, description, web address, icon addresses and deep link. */
        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        )

        data class Error(val throwable: Throwable)
    }
}
