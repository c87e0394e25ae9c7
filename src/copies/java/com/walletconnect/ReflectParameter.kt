/*
 * Describes one parameter by its type, optional name and vararg flag, and answers annotation
 * queries from the stored annotation array. initialize does nothing. In toString an absent name
 * prints as null, as in "...: vararg null: T".
 */
package com.walletconnect

import java.lang.annotation.Annotation

internal class ReflectParameter(
    val type: ReflectType,
    private val reflectAnnotations: Array<Annotation>,
    val name: String?,
    val isVararg: Boolean
) : ReflectElement(), Annotated {
    override fun initialize() {}

    override fun findAnnotation(fqName: FqName): AnnotationValue? {
        return this.reflectAnnotations.findAnnotation(fqName)
    }

    override val annotations: Collection<AnnotationValue>
        get() = this.reflectAnnotations.getAnnotations()

    override fun toString(): String {
        return this::class.java.name + ": " + (if (this.isVararg) "vararg " else "") + (this.name?.let { CallableName.format(it) }) + ": " + this.type
    }
}
