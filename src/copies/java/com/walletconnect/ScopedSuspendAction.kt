/*
 * Suspending function object that returns the result of DelayedRequestSupport.await for the given
 * DelayedRequest.
 */
package com.walletconnect

class ScopedSuspendAction : suspend (DelayedRequest) -> Any? {

    override suspend fun invoke(scope: DelayedRequest): Any? = DelayedRequestSupport.await(scope)
}
