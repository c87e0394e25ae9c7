/*
 * Single-argument function that casts its argument to List and returns Unit.
 */
package com.walletconnect

object EmptyListConsumer : BaseLambda(1), UnaryFunction {

    override fun invoke(it: Any?): Any? {
        it as List<*>
        return Unit
    }
}
