package com.walletconnect

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * One observer type with three behaviours. The constructor used fixes adapterType, and adapterType
 * never changes.
 */
class LifecycleEventAdapter : LifecycleEventObserver {
    // 0: DefaultLifecycleObserver delegate, 1: one-shot start listener, other: reflective callbacks
    private val adapterType: Int
    private val target: Any
    private val next: Any?

    /**
     * Generates delegate call to [DefaultLifecycleObserver] callbacks.
     * [next] event observer will be called after its corresponding DefaultLifecycleObserver
     * callback (e.g. after [DefaultLifecycleObserver.onCreate] is
     * called for event [Lifecycle.Event.ON_CREATE])
     */
    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, next: LifecycleEventObserver?) {
        adapterType = 0
        this.target = defaultLifecycleObserver
        this.next = next
    }

    /**
     * On [Lifecycle.Event.ON_START] removes itself from [lifecycle] and calls [runtimeObserver] once.
     */
    constructor(lifecycle: Lifecycle, runtimeObserver: ObserverDispatcher) {
        adapterType = 1
        this.target = lifecycle
        this.next = runtimeObserver
    }

    /**
     * Invokes the callbacks stored for the class of [reflectiveIntrospectionObserver],
     * first those for the event, then those for ON_ANY.
     */
    constructor(reflectiveIntrospectionObserver: Any) {
        adapterType = 2
        this.target = reflectiveIntrospectionObserver
        this.next = ez1.c.b(reflectiveIntrospectionObserver.javaClass)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (adapterType) {
            0 -> {
                val observer = target as DefaultLifecycleObserver
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    // ON_ANY is never dispatched as a real event, so receiving it fails fast
                    // instead of being ignored.
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (next as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            1 -> {
                val runtime = target as Lifecycle
                // Events other than ON_START are ignored, and the adapter stays registered.
                if (event == Lifecycle.Event.ON_START) {
                    // Removed before dispatching so that a re-entrant ON_START cannot dispatch a
                    // second time.
                    runtime.removeObserver(this)
                    (next as ObserverDispatcher).dispatch()
                }
            }
            else -> {
                val callbacks = (next as cz1).a
                cz1.a(callbacks[event], source, event, target)
                // ON_ANY callbacks run for every event, after the callbacks for that specific
                // event.
                cz1.a(callbacks[Lifecycle.Event.ON_ANY], source, event, target)
            }
        }
    }
}
