/*
 * Reconnects the chat client when invoked as a suspend function. It passes the given forceRefresh
 * flag and does nothing when the client state currently holds no client. The scope argument is not
 * used.
 */
package com.walletconnect

import com.telrivio.wallet.managers.chat.ChatManager
import kotlinx.coroutines.CoroutineScope
import org.dalvetec.android.library.Client

class ClientConnectCoroutine(
    val manager: ChatManager,
    val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Current XMTP client, if there is one
        val client: Client? = manager.chatClientManager.clientState.value
        if (client != null) {
            manager.chatClientManager.connectClient(client, forceRefresh)
        }
    }
}
