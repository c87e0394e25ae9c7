/*
 * Suspending callable whose invocation forwards to the owner's sendPendingItem.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope

class AwaitResumeSuspendLambda(
    val owner: ChannelPointerNode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.sendPendingItem()
    }
}
