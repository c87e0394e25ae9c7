/*
 * Hands the collector the repository scope plus both pair values, the first cast to AnchorMap.
 */
package com.walletconnect

suspend fun fetchBalance(backoff: ValuePair, collector: CursorFunction, repository: BalanceRepository2) {
    val anchors = backoff.first as AnchorMap
    val scope = repository.scope
    collector.invoke(scope, anchors, backoff.second)
}
