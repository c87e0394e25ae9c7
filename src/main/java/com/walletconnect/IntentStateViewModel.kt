package com.walletconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Base of the view models that fold typed actions [A] into partial states [P] and those into one
 * screen state [S] (the send confirmation screen): the screen sends its actions with [onIntent];
 * the view model turns the shared [intents] into partial states ([toPartialStates]) and folds them
 * into [state].
 */
abstract class IntentStateViewModel<A, P, S> : ViewModel() {

    /** The screen's actions, in the order it sends them. */
    val intents = MutableSharedFlow<A>(extraBufferCapacity = 64)

    /** Sends the screen's [intent] into [intents]. */
    fun onIntent(intent: A) {
        intents.tryEmit(intent)
    }

    /** The screen's state. */
    abstract val state: StateFlow<S>

    /** The partial state changes that the actions and the view model's sources give. */
    abstract fun SharedFlow<A>.toPartialStates(): Flow<P>

    /**
     * Shares this flow in the view model's scope from now on, so that each source is collected
     * once; a late collector gets the latest value.
     */
    fun <T> Flow<T>.createStateFlow(): SharedFlow<T> = shareIn(viewModelScope, SharingStarted.Eagerly, 1)
}
