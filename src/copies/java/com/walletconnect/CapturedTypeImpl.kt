/*
 * Models a captured type as an immutable value. Each method that changes nullability, attributes
 * or refinement builds a new CapturedTypeImpl and leaves the receiver untouched. The type
 * constructor is the only part that refine transforms. Member lookups fall back to an error scope,
 * and the type exposes no arguments, so callers see the attributes, constructor and nullability
 * flag it was built with.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus

class CapturedTypeImpl(
    val captureStatus: CaptureStatus,
    val typeConstructor: CapturedConstructor,
    val projection: ResolvedType?,
    val typeAttributes: TypeAttributeSet = TypeAttributeSet.empty,
    val markedNullable: Boolean = false,
    val projectionNotNull: Boolean = false
) : SimpleTypeBase(), CapturedMarker {

    /**
     * Returns a fresh instance whose markedNullable is newNullability. The receiver keeps its own
     * flag.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleTypeBase {
        return CapturedTypeImpl(captureStatus, typeConstructor, projection, typeAttributes, newNullability)
    }

    override fun replaceAttributes(newAttributes: TypeAttributeSet): SimpleTypeBase {
        return CapturedTypeImpl(captureStatus, typeConstructor, projection, newAttributes, markedNullable, projectionNotNull)
    }

    /**
     * Only the type constructor is refined. The projection is handed to the new instance
     * unchanged.
     */
    override fun refine(kotlinTypeRefiner: TypeRefiner): CapturedTypeImpl {
        val newTypeConstructor = typeConstructor.refine(kotlinTypeRefiner)
        val newProjection = projection
        return CapturedTypeImpl(captureStatus, newTypeConstructor, newProjection, typeAttributes, markedNullable)
    }

    override fun getMemberScope(): MemberLookupScope {
        // Members of this type are looked up in an error scope of kind CAPTURED_TYPE_SCOPE.
        return ErrorScopes.create(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)
    }

    /**
     * The type has no type arguments of its own, so this list is empty for every instance.
     */
    override fun getArguments(): List<*> {
        return emptyList<Any>()
    }

    override fun getAttributes(): TypeAttributeSet {
        return typeAttributes
    }

    override fun getConstructor(): TypeConstructorRef {
        return typeConstructor
    }

    override fun isMarkedNullable(): Boolean {
        return markedNullable
    }

    /**
     * Delegates to refine, so both refinement entry points yield the same instance shape.
     */
    override fun refineType(kotlinTypeRefiner: TypeRefiner): TypeBase {
        return refine(kotlinTypeRefiner)
    }

    /**
     * Builds the same new instance as makeNullableAsSpecified, typed as ResolvedType.
     */
    override fun withNullability(newNullability: Boolean): ResolvedType {
        return CapturedTypeImpl(captureStatus, typeConstructor, projection, typeAttributes, newNullability)
    }
}
