package com.walletconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * The base of the screens' intent-driven view models: the screen sends its intents into [c]; the
 * view model shares them ([o]) into streams of partial changes, which it folds into its state.
 */
abstract class m4 : ViewModel() {
    /** The screen's intents, in the order it sends them. */
    val c = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    /** Sends the screen's [intent] into [c]. */
    fun onIntent(intent: Any?) {
        c.tryEmit(intent)
    }

    /** One-off events for the screen (navigation), read once each. */
    val events = Channel<Any>(Channel.BUFFERED)

    /** Shares [flow] in the view model's scope from now on, so each stream is collected once. */
    fun <T> o(flow: Flow<T>): SharedFlow<T> = flow.shareIn(viewModelScope, SharingStarted.Eagerly)

    /** Like [o], and a later collector gets the latest value too. */
    fun <T> p(flow: Flow<T>): SharedFlow<T> = flow.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /** The partial changes of the screen's [intents]; a screen that folds its state from them says which. */
    open fun SharedFlow<Any?>.r(): Flow<Any?> = this
}
