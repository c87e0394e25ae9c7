/*
 * Reads an event via t37.l and hands it to t37.m if t37.A holds, c has a bit of 0x21 set and no
 * item of a reports b(). t37.n gets it when t37.A fails, and any other event is dropped.
 */
package com.walletconnect

class PendingTransactionCheck(
    private val repository: FlowSource,
    private val config: ColorHolder,
    private val sink : FlowCollectorHandler
) {
    suspend fun check(input: spb) {
        val pointerEvent = t37.l(input)

        if (t37.A(pointerEvent) && (pointerEvent.c and 0x21) != 0) {
            if (pointerEvent.a.all { !it.b() }) {
                t37.m(input, repository, config, pointerEvent)
                return
            }
        }

        if (!t37.A(pointerEvent)) {
            t37.n(input, sink, pointerEvent)
        }
    }
}
