/*
 * Collects a function's parameter and return types as strings, each with optional qualifiers keyed
 * by their position in the vararg. The return type starts as "V".
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class SignatureBuilder(val owner: Config?, val functionName: String) {
    val parameters = ArrayList<Pair<String, TypeQualifiers?>>()
    var returnType: Pair<String, TypeQualifiers?> = "V" to null

    fun addParameter(type: String, vararg qualifiers: TypeQualifier) {
        // Qualifiers are keyed by their vararg index, so (q0, q1) becomes {0: q0, 1: q1}. No
        // qualifiers gives null.
        val typeQualifiers = if (qualifiers.isNotEmpty()) {
            TypeQualifiers(qualifiers.withIndex().associateBy({ it.index }, { it.value }))
        } else {
            null
        }
        parameters.add(type.to(typeQualifiers))
    }

    fun setReturnType(type: String, vararg qualifiers: TypeQualifier) {
        // Unlike addParameter, this always creates a TypeQualifiers, even when no qualifiers are
        // given.
        returnType = type.to(TypeQualifiers(qualifiers.withIndex().associateBy({ it.index }, { it.value })))
    }

    fun setPrimitiveReturnType(type: JvmPrimitiveType) {
        // A primitive return type keeps only its descriptor and has no qualifiers.
        returnType = type.desc.to(null)
    }
}
