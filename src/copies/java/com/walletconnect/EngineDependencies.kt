/*
 * Bundles the JSON-RPC interactor, ChatCache, key management and logger for an engine, together
 * with one event stream that it writes and others read.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import com.walletconnect.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EngineDependencies(
    val jsonRpcInteractor: JsonRpcInteractorInterface,
    val sessionStorageRepository: ChatCache,
    val crypto: KeyManagementRepository,
    val logger: Logger
) {
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscribers is lost.
     */
    val mutableEvents: MutableSharedFlow<Event> = MutableSharedFlow()
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()
}
