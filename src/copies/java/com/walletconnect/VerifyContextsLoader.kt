/*
 * Loads every stored VerifyContext straight from the use case's repository.
 */
package com.walletconnect

internal class VerifyContextsLoader(
    private val getListOfVerifyContextsUseCase: GetListOfVerifyContextsUseCase
) {
    suspend operator fun invoke(): List<VerifyContext> = getListOfVerifyContextsUseCase.verifyContextRepository.getAll()
}
