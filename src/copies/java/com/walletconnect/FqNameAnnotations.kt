/*
 * Stands for a package known only by its fqName, with no annotations, so lookups always return
 * null and release does nothing. Equality and hashing go only by fqName.
 */
package com.walletconnect

class FqNameAnnotations(val fqName: vx4) : ReflectedElement(), AnnotatedPackage {

    override val annotations: Collection<Nothing> get() = emptyList()

    override fun findAnnotation(fqName: vx4): AnnotationNode? = null

    override fun release() {
    }

    override fun equals(other: Any?) = other is FqNameAnnotations && fqName == other.fqName
    override fun hashCode() = fqName.hashCode()
    override fun toString() = FqNameAnnotations::class.java.name + ": " + fqName
}
