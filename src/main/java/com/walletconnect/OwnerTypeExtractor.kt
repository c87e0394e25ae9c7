/*
 * Returns a parameterized type's owner type when that owner is itself parameterized, else null.
 */
package com.walletconnect

import java.lang.reflect.ParameterizedType

object OwnerTypeExtractor : ArityLambda(1), OneArgFunction {
    override fun invoke(p1: Any?): Any? =
        (p1 as ParameterizedType).ownerType as? ParameterizedType
}
