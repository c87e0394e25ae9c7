/*
 * Function that takes a ConsumerInput and does nothing with it.
 */
package com.walletconnect

object NoOpConsumer : Function1<ConsumerInput, Unit> {
    override fun invoke(input: ConsumerInput) {
    }
}
