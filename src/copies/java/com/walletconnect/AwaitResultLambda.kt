/*
 * Suspends the caller until awaitResult on the owner's h returns.
 */
package com.walletconnect

suspend fun AwaitResultLambda(owner: LazyItemOwner) {
  owner.h.awaitResult()
}
