package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * [upstream] shared in [scope] (the chat client's message and conversation streams): one collection
 * of it while anyone collects [sharedFlow].
 */
class ChainsState<T>(upstream: Flow<T>, val scope: CoroutineScope) {
    val sharedFlow: SharedFlow<T> = upstream.shareIn(scope, SharingStarted.WhileSubscribed())
}
