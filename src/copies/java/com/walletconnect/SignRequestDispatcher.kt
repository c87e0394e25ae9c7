/*
 * Sends an incoming WCRequest to a handler chosen by the runtime type of its params, and passes
 * the matching hub from handlers. Each branch builds a suspend block and runs it with
 * supervisorScope. dispatch therefore suspends until that block and its children finish, and one
 * failing child does not cancel the others. If the params match no branch, nothing runs and
 * dispatch returns.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.WCRequest
import com.walletconnect.sign.common.model.vo.clientsync.session.params.SignParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class SignRequestDispatcher(val handlers: SignHandlers) {

    // Each handler is a prebuilt suspend block that runs in its own supervisor scope.
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(request: WCRequest) {
        when (val params = request.params) {
            is SignParams.SessionProposeParams -> { supervisorScope(HandleSessionPropose(params, handlers.proposalEventHub, request, null) as suspend CoroutineScope.() -> Any?) }
            is SignParams.SessionSettleParams -> { supervisorScope(HandleSessionSettle(request, handlers.sessionSettleHub, params, null) as suspend CoroutineScope.() -> Any?) }
            is SignParams.SessionRequestParams -> { supervisorScope(HandleSessionRequest(params, handlers.sessionRequestHub, request, null) as suspend CoroutineScope.() -> Any?) }
            is SignParams.DeleteParams -> {
                // Delete, UpdateNamespaces and Extend take hub, request, params, while the other
                // handlers take params first. Keep each order when editing a branch.
                supervisorScope(HandleDelete(handlers.deleteHub, request, params, null) as suspend CoroutineScope.() -> Any?)
            }

            is SignParams.EventParams -> { supervisorScope(HandleEvent(params, handlers.eventHub, request, null) as suspend CoroutineScope.() -> Any?) }
            is SignParams.UpdateNamespacesParams -> {
                supervisorScope(HandleUpdateNamespaces(handlers.updateNamespacesHub, request, params, null) as suspend CoroutineScope.() -> Any?)
            }

            is SignParams.ExtendParams -> {
                supervisorScope(HandleExtend(handlers.extendHub, request, params, null) as suspend CoroutineScope.() -> Any?)
            }

            is PingParams -> { supervisorScope(HandleJsonRpc(handlers.jsonRpcHolder, request, null) as suspend CoroutineScope.() -> Any?) }
        }
    }
}
