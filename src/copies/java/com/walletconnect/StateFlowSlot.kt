/*
 * Wraps a function as an element whose equality and hash come only from that function; bye applies
 * the operation to this element once, and lookup and combination defer to the interface defaults.
 */
package com.walletconnect

class StateFlowSlot(private val upstream: Function1<*, *>) : ResultAwaiter, StateFlowBase() {

    private var packedRange: Long = packTwoInts(Int.MIN_VALUE, Int.MIN_VALUE)

    /**
     * super<ResultAwaiter> picks the interface default over any StateFlowBase version.
     */
    override fun loadInto(predicate: (ResultAwaiter) -> Boolean): Boolean = super<ResultAwaiter>.loadInto(predicate)

    override fun combine(other: ElementChain): ElementChain = super<ResultAwaiter>.combine(other)

    override fun <R> bye(initial: R, operation: (R, ResultAwaiter) -> R): R = operation(initial, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateFlowSlot) return false
        val otherUpstream = other.upstream

        return upstream == otherUpstream
    }

    override fun hashCode(): Int {
        return upstream.hashCode()
    }
}
