/*
 * A type constructor for an error type, with no supertypes or parameters, not denotable, resolving
 * to ErrorUtils.errorClass; its toString is the formatted message.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class FormattedErrorType(
        val kind: ErrorTypeKind,
        vararg val formatParams: String
) : TypeConstructor {
    /**
     * Built once at construction by formatting the kind's debug message with formatParams, then
     * placing that inside ERROR_TYPE's debug text.
     */
    val message = ErrorEntity.ERROR_TYPE.getDebugText().format(kind.getDebugMessage().format(*formatParams))

    override fun getDeclarationDescriptor(): ClassifierDescriptor = ErrorUtils.errorClass

    override fun getSupertypes(): Collection<Any?> = emptyList()

    override fun isDenotable(): Boolean = false

    override fun getParameters(): List<Any?> = emptyList()

    override fun getBuiltIns(): KotlinBuiltIns = DefaultBuiltIns.instance

    override fun toString(): String {
        return message
    }
}
