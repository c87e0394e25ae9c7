/*
 * Bundles an initial state, state definitions and transition listeners, all untyped, into one
 * value-equal record.
 */
package com.walletconnect

data class Graph(
        val initialState: Any?,
        val stateDefinitions: Map<*, *>,
        val onTransitionListeners: List<*>
)
