package com.walletconnect

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

// Short names of the lifecycle copies (LifecycleCoroutineScope, RepeatOnLifecycleCoroutine,
// ScopedLifecycleObserver) joined to the served androidx.lifecycle classes.
typealias st6 = Lifecycle
typealias ObserverRegistry = Lifecycle
typealias LifecycleSource = androidx.lifecycle.LifecycleOwner
typealias LifecycleEventCallback = androidx.lifecycle.LifecycleEventObserver
typealias StateObserver = androidx.lifecycle.LifecycleEventObserver
typealias kq2 = kotlin.coroutines.CoroutineContext
typealias st9 = RepeatOnLifecycleCoroutine
typealias RepeatWithLifecycle = ScopedLifecycleObserver

/** A value one coroutine sets and another reads later (the job or observer of a lifecycle run). */
class MutableRef<T>(@JvmField var value: T? = null)

/** The events that start and stop a block that runs while a lifecycle is at least in a state. */
object LifecycleEvents {
    fun startEventFor(state: Lifecycle.State): Lifecycle.Event =
        requireNotNull(Lifecycle.Event.upTo(state)) { "No event reaches $state" }

    fun stopEventFor(state: Lifecycle.State): Lifecycle.Event =
        requireNotNull(Lifecycle.Event.downFrom(state)) { "No event leaves $state" }
}

/** The block a LifecycleCoroutineScope launches: it runs in that scope until it returns. */
class wt6(
    private val scope: LifecycleCoroutineScope,
    private val block: t15,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
