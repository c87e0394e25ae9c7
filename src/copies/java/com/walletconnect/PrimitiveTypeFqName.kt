/*
 * Zero-argument function that builds a qualified name inside the built-ins package for one
 * primitive type.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

class PrimitiveTypeFqName(val type: PrimitiveType, val kind: Int) :
    LambdaBase(0), NoArgFunction<QualifiedName?> {
    fun fqName(): QualifiedName {
        // A kind of 0 picks the array type name, and every other kind value picks the plain type
        // name.
        return when (kind) {
            0 -> {
                val typeName = type.arrayTypeName
                BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName)
            }

            else -> {
                val typeName = type.typeName
                BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName)
            }
        }
    }

    override fun invoke(): QualifiedName {
        return fqName()
    }
}
