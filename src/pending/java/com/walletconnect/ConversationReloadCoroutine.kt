/*
 * After a one-second delay, restarts the holder's conversation stream. If a conversation exists,
 * any previous stream job is cancelled and replaced by a new launch in the holder's scope and
 * context; otherwise nothing happens.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationReloadCoroutine(
    val holder: ConversationHolder
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(1000)
        val conversation = holder.conversation
        if (conversation != null) {
            val job = holder.streamJob

            job?.cancel()
            holder.streamJob = holder.scope.launch(
                holder.context,
                block = ConversationStreamCoroutine(holder, conversation, null)
            )
        }
    }
}
