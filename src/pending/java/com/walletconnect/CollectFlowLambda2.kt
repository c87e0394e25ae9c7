/*
 * Sends a CollectAction for the owner, with null, through ActionScopeImpl.
 */
package com.walletconnect

suspend fun ActionScope.`collectFlowLambda$2`(owner: CollectOwner) {
    (this as ActionScopeImpl).send(CollectAction(owner, null))
}
