/*
 * Forwards every call of f, d, e and g unchanged to the wrapped jcc in b and returns its result as
 * is.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.Variance

class icc(@JvmField val b: jcc) : jcc() {

    override fun f(): Boolean {
        return b.f()
    }

    override fun d(annotations: d00): d00 {
        return b.d(annotations)
    }

    override fun e(key: bi6): ecc? {
        return b.e(key)
    }

    override fun g(topLevelType: bi6, position: Variance): bi6? {
        return b.g(topLevelType, position)
    }
}
