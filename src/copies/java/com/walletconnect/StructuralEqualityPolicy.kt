package com.walletconnect

// Treats two values as equivalent when they are equal.
internal object StructuralEqualityPolicy : MutationPolicy {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
    override fun toString() = "StructuralEqualityPolicy"
    /**
     * Holds no state, so there is nothing to reset.
     */
    override fun reset() {}
}
