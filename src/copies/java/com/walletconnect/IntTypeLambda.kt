/*
 * A one-argument function object that returns the INT primitive type from the given BuiltIns,
 * reporting 58 and throwing NullPointerException when that type is null.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.jvm.internal.Lambda

internal object IntTypeLambda : Lambda<SimpleType>(1), Function1<BuiltIns, SimpleType> {
    override fun invoke(it: BuiltIns): SimpleType {
        val intType = it.primitiveType(PrimitiveType.INT)
        if (intType == null) {
            BuiltIns.reportNull(58)
            throw NullPointerException()
        }
        return intType
    }
}
