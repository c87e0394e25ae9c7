/*
 * A suspend function object that switches to the dispatcher returned by MainDispatcherResolver.
 * There it runs DialogChannelCollector with the same channel and dialogs fragment. The scope it is
 * passed is ignored.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class ChannelDialogsCollector(
    val channel: Channel<Any?>,
    val fragment: DialogsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = MainDispatcherResolver.resolve(Unit)
        withContext(dispatcher, DialogChannelCollector(channel = channel, fragment = fragment))
    }
}
