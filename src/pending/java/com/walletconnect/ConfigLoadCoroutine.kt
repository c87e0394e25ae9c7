/*
 * Suspends while the chat scope holder loads config with LIST_GUARD_D.
 */
package com.walletconnect

class ConfigLoadCoroutine(private val store: ChatScopeHolder) {
    suspend fun load() {
        store.loadConfig(ChatInstance.LIST_GUARD_D)
    }
}
