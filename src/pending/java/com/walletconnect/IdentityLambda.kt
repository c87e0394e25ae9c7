package com.walletconnect

/**
 * Singleton lambda of arity 1 that returns its argument unchanged.
 */
object IdentityLambda : LambdaBase(1), Function1<ContinuationWrapper, ContinuationWrapper> {

    override fun invoke(it: ContinuationWrapper): ContinuationWrapper {
        return it
    }
}
