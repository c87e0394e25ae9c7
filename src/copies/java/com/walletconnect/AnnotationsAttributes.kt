/*
 * Reads the annotation set attached to an attribute list, falling back to an empty default when
 * none is attached.
 */
package com.walletconnect

public abstract class AnnotationsAttributes {
    public companion object {
        /**
         * The accessor is keyed by the attribute class's id in AttributeList, and the delegated
         * property below reads through it.
         */
        private val ANNOTATIONS_KEY =
            AttributeAccessor(
                AnnotationsAttribute::class,
                AttributeList.idFor(AnnotationsAttribute::class)
            )

        private val AttributeList.annotationsAttribute: AnnotationsAttribute? by ANNOTATIONS_KEY

        @JvmStatic
        public fun annotationsOf(attributes: AttributeList): AnnotationSet {
            return attributes.annotationsAttribute?.annotations ?: AnnotationDefaults.EMPTY
        }
    }
}
