/*
 * Builds two values once, when the object is first initialized. The first is a set of top-level
 * class ids made from six annotation names. The second is a separate id for the repeatable
 * annotation name.
 */
package com.walletconnect

import java.util.LinkedHashSet

object JvmAnnotationClassIds {
    @JvmField
    val annotationClassIds: LinkedHashSet<ClassId>

    @JvmField
    val repeatableClassId: ClassId

    init {
        val iterable = CollectionBuilders.listOfElements(
            JvmAnnotationNames.a,
            JvmAnnotationNames.h,
            JvmAnnotationNames.i,
            JvmAnnotationNames.c,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
        )
        // LinkedHashSet keeps the listed order and silently drops any duplicate id.
        val linkedHashSet = LinkedHashSet<ClassId>()
        for (annotationName in iterable) {
            linkedHashSet.add(ClassId.topLevel(annotationName))
        }
        annotationClassIds = linkedHashSet
        repeatableClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)
    }
}
