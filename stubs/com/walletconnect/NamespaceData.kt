/*
 * Stand-in for the WalletConnect Sign SDK's stored namespace row (its SQLDelight query's result: key, chains,
 * accounts, methods, events), under the short name the first commit's `BestRateRequestFunction` gives it.
 */
package com.walletconnect

data class NamespaceData(
    val key: String,
    val chains: List<String>?,
    val accounts: List<String>,
    val methods: List<String>,
    val events: List<String>,
)
