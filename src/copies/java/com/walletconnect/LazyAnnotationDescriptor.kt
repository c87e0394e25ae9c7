/*
 * Annotation model known by its qualified name that resolves its type only on first use and
 * reports no value arguments.
 */
package com.walletconnect

open class LazyAnnotationDescriptor(
    c: ResolverContext,
    annotation: AnnotationElement?,
    private val fqName: QualifiedName
) : AnnotationModel, PreparableAnnotation {

    /**
     * Computed at construction; a null annotation gives NO_SOURCE.
     */
    final override val source: ElementSource =
        if (annotation != null) ((c.components as ResolverComponents).sourceFactory as ComposableSingletons).sourceOf(annotation) else ElementSource.NO_SOURCE

    /**
     * The type lookup runs through LockingLazyValue on the context's storage manager, not in the
     * constructor.
     */
    final override val type: ContinuationWrapper by LockingLazyValue(
        c.storageManager() as LockingStorageManager
    ) { c.annotationTypeOf(fqName) }

    final override fun getFqName(): QualifiedName {
        return fqName
    }

    /**
     * The annotation's first argument, or null when it has none or there is no annotation.
     */
    val javaAnnotation: AnnotationArgument? =
        if (annotation != null) (annotation as AnnotationArgumentsOwner).arguments().firstOrNull() as AnnotationArgument? else null

    override fun getAllValueArguments(): Map<Any?, Any?> {
        return emptyMap()
    }

    final override fun prepare() { // do nothing

    }

}
