/*
 * Singleton one-argument function that returns false for every input.
 */
package com.walletconnect

object ConstantFalseLambda : Function1<Any, Boolean> {
    override fun invoke(it: Any) = false
}
