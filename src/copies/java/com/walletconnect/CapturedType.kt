/*
 * Represents a captured type as a simple type built from a type projection, a constructor, a
 * nullability flag and an attribute list, with no type arguments of its own. Each transformation
 * returns a new instance instead of changing this one, so the fields stay fixed after
 * construction.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind

class CapturedType(
    val typeProjection: TypeProjection,
    override val constructor: CapturedTypeConstructor,
    val nullable: Boolean,
    override val attributes: AttributeList
) : SimpleType(), CapturedTypeMarker {
    override val arguments: List<TypeProjection> get() = emptyList()

    /**
     * A fresh error scope of the captured-type kind is created on every access.
     */
    override val memberScope: MemberScope
        get() = ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun isMarkedNullable() = nullable

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType =
        CapturedType(typeProjection.refine(kotlinTypeRefiner), constructor, nullable, attributes)

    override fun refineUnwrapped(kotlinTypeRefiner: KotlinTypeRefiner): UnwrappedType =
        CapturedType(typeProjection.refine(kotlinTypeRefiner), constructor, nullable, attributes)

    override fun replaceAttributes(newAttributes: AttributeList): SimpleType =
        CapturedType(typeProjection, constructor, nullable, newAttributes)

    /**
     * Returns this unchanged when the flag already matches, so calling it with false on a
     * non-nullable instance allocates nothing.
     */
    override fun makeNullAbleType(newNullable: Boolean): SimpleType {
        return if (newNullable == nullable) this else CapturedType(typeProjection, constructor, newNullable, attributes)
    }

    override fun makeNullableUnwrapped(newNullable: Boolean): UnwrappedType {
        return if (newNullable == nullable) this else CapturedType(typeProjection, constructor, newNullable, attributes)
    }

    override fun toString() = "Captured($typeProjection)${if (nullable) "?" else ""}"
}
