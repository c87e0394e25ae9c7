/*
 * Emits one VerifyRequestEvent onto the view model's requestEvents, built from the pending
 * request's id, topic and vote key plus the verify context.
 */
package com.walletconnect

import com.walletconnect.android.verify.data.model.VerifyContext

class VerifyContextEmitter(val viewModel: SdkErrorOwner, val verifyRequest: PendingRequest, val context: VerifyContext) {

    suspend operator fun invoke() {
        viewModel.requestEvents.emit(VerifyRequestEvent(verifyRequest.id, verifyRequest.topic, verifyRequest.voteKey, context))
    }
}
