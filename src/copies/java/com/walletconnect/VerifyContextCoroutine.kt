/*
 * Returns the proposal's verify context as an SDK error, or null if absent.
 */
package com.walletconnect

import com.walletconnect.sign.client.e

internal suspend fun e.verifyContext(sessionProposalId: Long): Sdk.SDKError? {
    return signEngine.getVerifyContext(sessionProposalId)?.toSdkError()
}
