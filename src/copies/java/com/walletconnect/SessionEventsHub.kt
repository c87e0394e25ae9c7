/*
 * Exposes one shared event stream: events is the side that emits, and eventsFlow is the read-only
 * view for collectors.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SessionEventsHub(
    val jsonRpcInteractor: JsonRpcInteractorInterface,
    val sessionStorageRepository: SessionMapper
) {
    /**
     * No replay: values emitted while no collector is active are lost.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events.asSharedFlow()
}
