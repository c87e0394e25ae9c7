/*
 * Looks up a request's stored verify context and queues the request, paired with the mapped
 * response, on PendingRequests.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.Validation
import com.walletconnect.android.verify.data.model.VerifyContext

class VerifyContextLoader(private val signEngine: SignEngine, private val request: VerifyRequest) {

    suspend fun load() {
        // A missing context defaults to UNKNOWN validation with empty fields.
        val verifyContext = signEngine.verifyContextStorage.get(request.header.id)
            ?: VerifyContext(request.header.id, "", Validation.UNKNOWN, "", null)
        PendingRequests.queue.addLast(VerifiedRequest(request, SessionMappers.toVerifyResponse(verifyContext)))
    }
}
