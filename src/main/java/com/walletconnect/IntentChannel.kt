package com.walletconnect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Base of the intent-driven view models: the screen dispatches intents, the view model reads them
 * from [intents] and fans them out with [share].
 */
open class IntentChannel : ViewModel() {

    private val channel = Channel<Any>(Channel.UNLIMITED)

    /** Intents in the order they were dispatched; kept until the view model collects them. */
    val intents: Flow<Any> = channel.receiveAsFlow()

    fun dispatch(intent: Any) {
        channel.trySend(intent)
    }

    /** [intents], as the personalization view model names them. */
    val intentFlow: Flow<Any> get() = intents

    /** [share], as the personalization view model names it. */
    fun <T> shareIntents(flow: Flow<T>): SharedFlow<T> = share(flow)

    private val sideEffectChannel = Channel<Any>(Channel.UNLIMITED)

    /** One-off effects for the screen (navigate on ...), each taken by one collector. */
    val sideEffects: Flow<Any> = sideEffectChannel.receiveAsFlow()

    fun emitSideEffect(effect: Any) {
        sideEffectChannel.trySend(effect)
    }

    /** [sideEffects] and [emitSideEffect], as the personalization screen names them. */
    val events: Flow<Any> get() = sideEffects

    /** Emits [event] and gives back [reducer], the state change that goes with it. */
    fun <R> sendSingleEvent(event: Any, reducer: R): R {
        emitSideEffect(event)
        return reducer
    }

    /** Called with each state change before it is applied; the view models here need nothing of it. */
    open fun onReducer(reducer: Any) {}

    /** Collects [flow] while the view model lives (intents no handler takes are dropped so). */
    fun subscribe(flow: Flow<*>) {
        viewModelScope.launch { flow.collect() }
    }

    /** One upstream collection for all subscribers, alive while the view model is. */
    fun <T> share(flow: Flow<T>): SharedFlow<T> =
        flow.shareIn(viewModelScope, SharingStarted.WhileSubscribed())
}
