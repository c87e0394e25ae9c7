/*
 * A constant annotation value that stands for an error. Its type is an error type built from its
 * message, and it prints as that message.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

class ErrorValue(val message: String) : AnnotationValue(UnitValue) {
    override fun createType(module: PackageFragmentProvider): ContinuationWrapper =
        ErrorTypes.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)


    /**
     * Reading the value always throws, so this class holds only its message and type.
     */
    override fun getValue(): Any {
        throw UnsupportedOperationException()
    }

    override fun toString() = message
}
