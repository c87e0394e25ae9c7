/*
 * Disconnects a session by running a DisconnectSessionBlock inside a supervisor scope, giving it
 * this use case, the topic and both result callbacks.
 */
package com.walletconnect

import com.walletconnect.android.Core
import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import com.walletconnect.foundation.util.Logger
import com.walletconnect.sign.engine.use_case.calls.DisconnectSessionUseCaseInterface
import kotlinx.coroutines.supervisorScope

internal class DisconnectSessionUseCase(
    val jsonRpcInteractor: JsonRpcInteractorInterface,
    val logger: Logger,
    val sessionStorageRepository: ChatCache
) : DisconnectSessionUseCaseInterface {

    override suspend fun disconnect(topic: String, onSuccess: () -> Unit, onError: (Core.Model.Error) -> Unit) {
        // supervisorScope lets a failing child coroutine fail without cancelling its siblings; the
        // block receives this instance, which carries the interactor, logger and storage.
        supervisorScope(DisconnectSessionBlock(this, topic, onError, onSuccess, null))
    }
}
