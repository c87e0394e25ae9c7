/*
 * Maps a module to a type by finding a named parameter on one built-in class and returning that
 * parameter's type.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

/**
 * 单参Lambda：在模块的内建类中查找指定注解参数，并取其类型；
 * 找不到时返回错误类型。
 */
object ClassTypeLookup : Function1<PackageFragmentProvider, ContinuationWrapper> {
    override fun invoke(module: PackageFragmentProvider): ContinuationWrapper {
        val parameter = AnnotationParameters.findByName(
            AnnotationNames.parameterName,
            module.builtIns().classByFqName(BuiltInFqNames.annotationTarget)
        )
        val type = if (parameter != null) (parameter as ValueParameterImpl).type else null

        // A missing parameter and a null type both yield an unmapped-annotation-target error type,
        // so the result is never null.
        return type ?: ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
