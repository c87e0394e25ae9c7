package com.walletconnect

import com.telrivio.wallet.managers.chat.ChatManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The chat manager, as the chat view models name it (chatManager). */
typealias em1 = ChatManager

/** What the rename-peer sheet hands its view model (RenamePeerViewModel.processIntent). */
interface ct9

/** The rename sheet was dismissed: nothing is renamed. */
class at9 private constructor() : ct9 {
    companion object {
        @JvmField
        val a = at9()
    }
}

/** The rename sheet's Save: the typed nickname is stored for the peer. */
object bt9 : ct9

/** The rename job: [chatManager] stores [nickName] for [topic]'s peer, as [selfAddress] sees them. */
class ul1(
    private val chatManager: ChatManager,
    private val nickName: String,
    private val selfAddress: String,
    private val topic: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = chatManager.renamePeer(nickName, selfAddress, topic)
}
