/*
 * Invoking it hands the held repository to ChatScopeHolder.process with a fixed argument.
 */
package com.walletconnect

internal class PreloadTask(
    val repository: ChatScopeHolder
) {
    suspend operator fun invoke() {
        ChatScopeHolder.process(repository, DispatchFunction3.LIST_GUARD_A)
    }
}
