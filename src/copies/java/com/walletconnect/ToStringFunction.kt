/*
 * A one-argument function that returns the string form of its argument, which must be a
 * ContinuationWrapper.
 */
package com.walletconnect

object ToStringFunction : g15, LambdaBase(1) {
    override fun invoke(continuation: Any?): Any? = (continuation as ContinuationWrapper).toString()
}
