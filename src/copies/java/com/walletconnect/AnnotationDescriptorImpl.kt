/*
 * Describes an annotation with no source location; its type is looked up from the built-ins on
 * first access.
 */
package com.walletconnect

import kotlin.LazyThreadSafetyMode

class AnnotationDescriptorImpl(
    val builtIns: BuiltInTypes,
    override val fqName: QualifiedName,
    override val allValueArguments: Map<*, *>
) : AnnotationInfo {

    override val source: SourceInfo
        get() = SourceInfo.NO_SOURCE

    /**
     * PUBLICATION mode lets racing threads each compute the type, but only the first result is
     * kept.
     */
    val typeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.classType(fqName)
    }

    override val type: ResolvedType by typeLazy
}
