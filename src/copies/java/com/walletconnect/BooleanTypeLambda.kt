/*
 * Casts its argument to a BuiltInsHolder and returns its primitive Boolean type, never returning
 * null.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.jvm.internal.Lambda

object BooleanTypeLambda : Lambda<SimpleType>(1), Function1<Any?, SimpleType> {
    override fun invoke(p1: Any?): SimpleType {
        val builtIns = p1 as BuiltInsHolder
        val booleanType: SimpleType? = builtIns.primitiveKotlinType(PrimitiveType.BOOLEAN)
        if (booleanType == null) {
            // A null type is reported to the holder before the exception is thrown.
            BuiltInsHolder.reportNull(63)
            throw NullPointerException()
        }
        return booleanType
    }
}
