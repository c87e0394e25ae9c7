package com.walletconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * UserSearchManager's user state as its holder reads it (step [index]). The combine it reads lost
 * its body in the first commit, so there is nothing more to map.
 */
class MappedFlow<T>(private val upstream: Flow<T>, val index: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
