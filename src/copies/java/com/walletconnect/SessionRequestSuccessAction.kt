/*
 * Logs a sent session request, passes request.a to onResult, then launches sta on the shared scope
 * without waiting for it.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.scope
import com.walletconnect.sign.common.model.vo.clientsync.session.SignRpc.SessionRequest
import kotlinx.coroutines.launch

class SessionRequestSuccessAction(
    private val walletClient: vta,
    private val onResult: (Long?) -> Unit,
    private val request: SessionRequest,
    private val sentAt: Long
) : () -> Unit {
    override fun invoke() {
        walletClient.c.log("Session request sent successfully")
        // onResult fires synchronously, before sta starts.
        onResult(request.a)
        scope.launch {
            sta(sentAt, walletClient, request).invoke(this)
        }
    }
}
