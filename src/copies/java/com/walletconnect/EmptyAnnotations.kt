/*
 * An annotations container that holds nothing: lookups return null, isEmpty is true and toString
 * prints EMPTY.
 */
package com.walletconnect

class EmptyAnnotations : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null
    override fun isEmpty(): Boolean = true
    override fun iterator(): Iterator<AnnotationDescriptor> = bt3.d
    override fun toString(): String = "EMPTY"
}
