/*
 * A single-argument function object that returns the wrapper's toString() result.
 */
package com.walletconnect

object ToStringLambda : (ContinuationWrapper) -> String, LambdaBase(1) {
    public override operator fun invoke(it: ContinuationWrapper): String = it.toString()
}
