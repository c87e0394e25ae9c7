/*
 * Drives dialog reloading for a dialogs fragment from a channel. Collection starts with one Unit
 * emission, so the dialogs load once right away and then again for every item sent to the channel.
 * DialogChannelCollector wraps this as a suspend function of a scope.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

public suspend fun Channel<Any?>.collectDialogChannel(fragment: DialogsFragment) {
    // Reading value initializes the lazy view model if it has not been created yet. The cast
    // throws if the view model is not a DialogsViewModel.
    val viewModel = fragment.viewModelLazy.value as DialogsViewModel
    // consumeAsFlow lets the channel be collected only once; a second collection throws
    // IllegalStateException. The channel is also cancelled if collection stops with an error or
    // cancellation.
    this.consumeAsFlow()
        .onStart { emit(Unit) }
        .onEach { viewModel.loadDialogs() }
        .collect()
}

/** The dialog channel's collection, as ChannelDialogsCollector runs it on the main dispatcher. */
class DialogChannelCollector(
    private val channel: Channel<Any?>,
    private val fragment: DialogsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This suspends for as long as the channel stays open, since the collection runs until the
     * channel closes.
     */
    override suspend fun invoke(scope: CoroutineScope) = channel.collectDialogChannel(fragment)
}
