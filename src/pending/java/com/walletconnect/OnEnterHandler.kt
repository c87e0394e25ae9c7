/*
 * Handles a navigation callback according to kind. Kinds 0, 1 and 2 cast the schema to the
 * singleton, composable or activity schema type and the event to NavEvent, then call
 * NavigationState.handleEnter with the owner. Any other kind disposes the owner's subscription
 * instead.
 */
package com.walletconnect

class OnEnterHandler(
    private val kind: Int,
    private val owner: NavigationState
) : Function2<Any?, Any?, Unit> {

    override fun invoke(schema: Any?, event: Any?) {
        when (kind) {
            0 -> {
                // A schema or event of the wrong type throws ClassCastException before any action
                // runs.
                @Suppress("UNCHECKED_CAST")
                val s = schema as SingletonSchema<*>
                val e = event as NavEvent
                NavigationState.handleEnter(owner)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val s = schema as ComposableSchema<*>
                val e = event as NavEvent
                NavigationState.handleEnter(owner)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val s = schema as ActivitySchema<*, *>
                val e = event as NavEvent
                NavigationState.handleEnter(owner)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val s = schema as FragmentSchema<*, *>
                val e = event as NavEvent
                (owner.subscription as Disposable).dispose()
            }
        }
    }
}
