/*
 * Sends an authentication request by starting an AuthRequestScope inside a supervisor scope. The
 * sender passes its own constructor dependencies and itself to that scope. It also exposes a
 * stream of SDK errors that callers can collect through getEvents().
 */
package com.walletconnect

import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.model.AppMetaData
import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.android.internal.common.model.SDKError
import com.walletconnect.android.internal.common.model.type.JsonRpcInteractorInterface
import com.walletconnect.auth.common.model.PayloadParams
import com.walletconnect.auth.use_case.calls.SendAuthRequestUseCaseInterface
import com.walletconnect.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.supervisorScope

class AuthRequestSender(
    private val jsonRpcInteractor: JsonRpcInteractorInterface,
    private val crypto: KeyManagementRepository,
    private val selfAppMetaData: AppMetaData,
    private val logger: Logger,
) : SendAuthRequestUseCaseInterface {
    /**
     * With no replay or buffer, a value is handed only to collectors subscribed at the moment it
     * is emitted; emitting with no subscribers drops it.
     */
    private val _events: MutableSharedFlow<SDKError> = MutableSharedFlow()
    private val events: SharedFlow<SDKError> = _events.asSharedFlow()

    override fun getEvents(): SharedFlow<SDKError> = events

    override suspend fun request(
        params: PayloadParams,
        expiry: Expiry?,
        topic: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A failing child of this scope does not cancel its siblings, and request returns only
        // after all children finish.
        supervisorScope {
            // The scope object is built first and then invoked with the supervisor scope as its
            // receiver.
            AuthRequestScope(expiry, onError, this@AuthRequestSender, params, topic, onSuccess)(this)
        }
    }

}
