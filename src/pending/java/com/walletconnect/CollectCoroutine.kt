/*
 * Casts the scope to `ScopedChannelJob` and awaits a `CollectBlock` wrapping `action`.
 */
package com.walletconnect

public suspend fun ProducerScope2.collectCoroutine(action: (Any?) -> Any?) {
    (this as ScopedChannelJob).awaitBlock(CollectBlock(action, null))
}
