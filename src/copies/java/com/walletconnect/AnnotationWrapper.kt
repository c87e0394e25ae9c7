/*
 * Wraps an annotation instance, reading its declared member values by reflection and treating two
 * wrappers as equal only when they hold the very same annotation object.
 */
package com.walletconnect

class AnnotationWrapper(private val annotation: Annotation) : xo9(), k36 {

    fun getMemberValues(): ArrayList<Any?> {
        val clazz = annotation.annotationClass.java
        val methods = clazz.declaredMethods

        return methods.mapTo(ArrayList(methods.size)) { method ->
            wbc.g(method.invoke(annotation), rt7.e(method.name))
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AnnotationWrapper && annotation === other.annotation
    }

    /**
     * Identity hash matches the reference check in equals.
     */
    override fun hashCode(): Int {
        return System.identityHashCode(annotation)
    }

    override fun toString(): String {
        return AnnotationWrapper::class.java.name + ": " + annotation
    }
}
