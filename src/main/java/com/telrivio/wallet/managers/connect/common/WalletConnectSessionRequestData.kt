/*
 * Shared base for dapp session request data; sealed, so every subclass sits in this package and
 * module.
 */
package com.telrivio.wallet.managers.connect.common

import com.walletconnect.ef3

sealed class WalletConnectSessionRequestData(
    val url: String,
    val name: String,
    val dappImageUrl: String?,
    val address: String,
    val walletName: String,
    val walletId: String,
    val sessionRequest: WCSessionRequest
) : ef3, java.io.Serializable {
    override val content: String? get() = toString()
    /**
     * Requests for one address share this key.
     */
    override val key: String get() = address
}
