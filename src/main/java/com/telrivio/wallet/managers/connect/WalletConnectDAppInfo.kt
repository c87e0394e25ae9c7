/*
 * Holds a dApp's name and URL, plus an image URL that may be null.
 */
package com.telrivio.wallet.managers.connect

data class WalletConnectDAppInfo(
    val name: String,
    val url: String,
    val imageUrl: String?
)
