/*
 * Returns its ContinuationParams argument cast to ContinuationResult, throwing ClassCastException
 * on mismatch.
 */
package com.walletconnect

object IdentityTypeAdapter : ContinuationStub() {
    override fun cast(type: ContinuationParams): ContinuationResult =
        type as ContinuationResult
}
