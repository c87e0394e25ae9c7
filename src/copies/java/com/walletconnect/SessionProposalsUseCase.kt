/*
 * Reads the session proposals from the u79 repository inside a supervisorScope and returns them as
 * Any; an exception from getProposals reaches the caller.
 */
package com.walletconnect

import com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface
import kotlinx.coroutines.supervisorScope

class SessionProposalsUseCase(val proposalStorageRepository: u79) :
    GetSessionProposalsUseCaseInterface {

    override suspend fun getSessionProposals(): kotlin.Any =
        supervisorScope {
            proposalStorageRepository.getProposals()
        }
}
