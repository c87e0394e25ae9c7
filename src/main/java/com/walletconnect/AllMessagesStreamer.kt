/*
 * Returns without collecting anything if the client, its conversations, the message stream or the
 * shared flow is null; otherwise it suspends while collecting.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import org.dalvetec.android.library.Client

/** Collects every message of the current client's conversations into a [MessageCollector]. */
class AllMessagesStreamer(private val xmtp: ChatClientManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val client = xmtp.clientState.value as Client? ?: return
        val conversations = client.conversations ?: return
        val allMessages = conversations.streamAllMessages() ?: return
        // The raw message stream is wrapped with the caller's scope before the shared flow is
        // collected.
        val flow = ChainsState(allMessages, scope).sharedFlow ?: return
        flow.collect(MessageCollector(xmtp))
    }
}
