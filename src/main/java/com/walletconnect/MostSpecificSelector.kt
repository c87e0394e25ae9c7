package com.walletconnect

/**
 * Selector that keeps each candidate as it is when picking the most specific
 * member of an overridable group.
 */
object MostSpecificSelector : BaseLambda(1), UnaryFunction {
    override fun invoke(receiver: Any?): Any? {
        // Returns the receiver unchanged, but throws ClassCastException for anything that is not a
        // CallableMember.
        return receiver as CallableMember
    }
}
