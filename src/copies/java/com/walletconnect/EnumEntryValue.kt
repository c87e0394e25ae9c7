/*
 * Represents one entry of an enum class, named by class id and entry name, and resolves it against
 * a module to a type, or to an ERROR_ENUM_TYPE error type.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class EnumEntryValue(val enumClassId: uy1, val enumEntryName: rt7) :
    kj2(qg8(enumClassId, enumEntryName)) {
    override fun a(module: wn7): bi6 {
        val enumClassId = this.enumClassId
        // A found class is kept only if it passes the ENUM_CLASS check, so a non-enum class also
        // falls through to the error type.
        val enumClassOrError = module.u(enumClassId)?.takeIf { w93.n(it, ClassKind.ENUM_CLASS) }
        val enumType = enumClassOrError?.l()
        return enumType ?: ay3.c(
            ErrorTypeKind.ERROR_ENUM_TYPE,
            enumClassId.toString(),
            this.enumEntryName.d
        )
    }

    override fun toString() = "${enumClassId.j()}.$enumEntryName"
}
