/*
 * A substitution that resolves no key: every lookup returns null.
 */
package com.walletconnect

class EmptyTypeSubstitution : TypeSubstitution() {
    override fun get(key: ContinuationWrapper): TypeSubstitutionResult? = null
    override fun toString(): String = "Empty TypeSubstitution"
}
