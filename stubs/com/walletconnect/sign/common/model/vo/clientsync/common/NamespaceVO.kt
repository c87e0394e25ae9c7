/*
 * Stand-in for the WalletConnect Sign SDK's namespace values (com.walletconnect:sign; the build doesn't
 * use the SDK, see README's Stand-ins). Only the session namespace that the app's files build.
 */
package com.walletconnect.sign.common.model.vo.clientsync.common

sealed class NamespaceVO {
    data class Session(
        val chains: List<String>?,
        val accounts: List<String>,
        val methods: List<String>,
        val events: List<String>,
    ) : NamespaceVO()
}
