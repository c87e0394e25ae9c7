/*
 * Keeps a type parameter's non-nullable form marked as definitely not-null. makeDefinitelyNotNull
 * strips nullability and wraps only type parameters. Replacing the attributes or the delegate
 * returns a new wrapper, so the mark is kept. Asking for a nullable version gives back the plain
 * delegate instead. refine wraps the replacement again only when it is a type parameter or a
 * dynamic type, and for a flexible type it wraps both bounds.
 */
package com.walletconnect

class DefinitelyNotNullType(
    @JvmField val delegate: SimpleType,
) : DelegatingSimpleType(), DefinitelyNotNullMarker {

    companion object {
        @JvmStatic
        fun makeDefinitelyNotNull(type: SimpleType): SimpleType {
            val createNotNullable = type.makeNullableAsSpecified(false)
            return when {
                // Only type parameters get the wrapper; any other type is returned as its plain
                // non-nullable copy.
                !TypeUtils.isTypeParameter(type) -> createNotNullable
                else -> DefinitelyNotNullType(createNotNullable)
            }
        }
    }

    override fun replaceTypeAttributes(newAttributes: AttributeList): UnwrappedType {
        return DefinitelyNotNullType(delegate.replaceAttributes(newAttributes))
    }

    override fun getDelegate(): SimpleType = delegate

    override fun replaceDelegate(delegate: SimpleType): DefinitelyNotNullType {
        return DefinitelyNotNullType(delegate)
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        // Requesting nullable drops the wrapper and returns the delegate made nullable, while
        // requesting non-null returns this same instance.
        return if (newNullability) delegate.makeNullableAsSpecified(true) else this
    }

    override fun replaceAttributes(newAttributes: AttributeList): SimpleType {
        return DefinitelyNotNullType(delegate.replaceAttributes(newAttributes))
    }

    override fun isDefinitelyNotNullType(): Boolean = true

    override fun refine(replacement: KotlinType): UnwrappedType {
        val unwrapped = replacement.unwrap()

        return when {
            // A flexible replacement has each bound wrapped separately and keeps its original
            // attributes; anything that is neither a type parameter nor dynamic is returned
            // unwrapped.
            TypeUtils.isTypeParameter(unwrapped) || TypeUtils.isDynamic(unwrapped) -> when (unwrapped) {
                is SimpleType -> makeDefinitelyNotNull(unwrapped)
                is FlexibleType -> {
                    val initializer = TypeAttributeUtils.withAttributes(
                        TypeFactory.createFlexible(
                            lowerBound = makeDefinitelyNotNull(unwrapped.lowerBound),
                            upperBound = makeDefinitelyNotNull(unwrapped.upperBound),
                        ),
                        TypeAttributeUtils.getAttributes(unwrapped),
                    )
                    initializer
                }
                else -> error("Incorrect type: $unwrapped")
            }
            else -> unwrapped
        }
    }
}
