/*
 * Exposes the storage repository's getAll as a suspending call run inside supervisorScope,
 * fulfilling the verify-context listing interface.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.storage.VerifyContextStorageRepository
import com.walletconnect.auth.use_case.calls.GetListOfVerifyContextsUseCaseInterface
import kotlinx.coroutines.supervisorScope

internal class GetListOfVerifyContextsUseCase(
    private val verifyContextStorageRepository: VerifyContextStorageRepository,
) : GetListOfVerifyContextsUseCaseInterface {
    override suspend fun getListOfVerifyContext() = supervisorScope {
        verifyContextStorageRepository.getAll()
    }
}
