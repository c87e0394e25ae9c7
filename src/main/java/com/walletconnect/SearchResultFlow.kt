package com.walletconnect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * UserSearchManager's search results: its combined state as it comes, for [owner] (step [index]).
 * The combine it reads lost its body in the first commit, so there is nothing more to map.
 */
class SearchResultFlow<T>(private val upstream: Flow<T>, val owner: Any, val index: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(collector)
}
