/*
 * Runs the action held by the given owner from a suspend context.
 */
package com.walletconnect

suspend fun fetchCoroutine(owner: LazyItemOwner) {
    owner.action.execute()
}
