/*
 * A singleton one-argument lambda that returns its ContinuationWrapper argument unchanged.
 */
package com.walletconnect

import kotlin.jvm.internal.Lambda

object IdentityLambda : Lambda<ContinuationWrapper>(1), Function1<ContinuationWrapper, ContinuationWrapper> {

    override fun invoke(it: ContinuationWrapper): ContinuationWrapper {
        return it
    }
}
