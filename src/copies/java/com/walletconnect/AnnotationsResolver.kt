/*
 * Adapts AnnotationDescriptor to AnnotationQualifierResolver: meta-annotations come from the
 * annotation's class, the name from fqName, and enum arguments become entry-name strings.
 */
package com.walletconnect

class AnnotationsResolver(javaTypeEnhancementState: JavaTypeEnhancementState) :
    AnnotationQualifierResolver<AnnotationDescriptor>(javaTypeEnhancementState) {
    /**
     * An annotation whose class is not found has no meta-annotations.
     */
    override fun metaAnnotations(annotation: AnnotationDescriptor): Iterable<*> =
        DescriptorHelpers.annotationClass(annotation)?.annotations ?: emptyList<Any?>()

    /**
     * With onlyValue set, only the argument named AnnotationNames.valueName contributes; every
     * other argument yields nothing before the results are concatenated.
     */
    override fun enumArguments(annotation: AnnotationDescriptor, onlyValue: Boolean): ArrayList<Any?> {
        return annotation.allValueArguments.flatMapTo(ArrayList()) { (key, value) ->
            if (onlyValue && key != AnnotationNames.valueName) emptyList()
            else collectAnnotations(value)
        }
    }

    override fun fqName(annotation: AnnotationDescriptor): FqName = annotation.fqName

    companion object {
        /**
         * Recurses through nested ArrayValue elements, so an array holding [A] and B yields ["A",
         * "B"]; every other constant kind contributes nothing.
         */
        @JvmStatic
        fun collectAnnotations(arg: ConstantValue<*>): List<Any?> = when (arg) {
            is ArrayValue -> (arg.value as Iterable<*>).flatMap { collectAnnotations(it as ConstantValue<*>) }
            is EnumEntryValue -> listOf(arg.enumEntryName.asString())
            else -> emptyList()
        }
    }
}
