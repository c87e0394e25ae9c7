/*
 * Chains two substitutions so that they act as one, with first applied before second. Annotation
 * mapping and top-level substitution feed first's output into second. Override lookup prefers
 * first and falls back to second. The result is flexible if either part is flexible.
 */
package com.walletconnect

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.Variance

class CompositeTypeFilter(
    @JvmField val first: Substitution,
    @JvmField val second: Substitution,
) : Substitution() {

    /**
     * Reports empty only when both substitutions are empty.
     */
    override fun isEmpty(): Boolean {
        return first.isEmpty() && second.isEmpty()
    }

    override fun isFlexible(): Boolean {
        return first.isFlexible() || second.isFlexible()
    }

    override fun mapAnnotations(annotations: AnnotationSet): AnnotationSet {
        Intrinsics.checkNotNullParameter(annotations, "annotations")
        val mapped = first.mapAnnotations(annotations)
        return second.mapAnnotations(mapped)
    }

    override fun getOverride(key: TypeInstance): ProjectionEntry? {
        Intrinsics.checkNotNullParameter(key, "key")
        // When both substitutions define an override for the key, the one from first wins.
        val projection = first.getOverride(key)

        if (projection != null) {
            return projection
        }

        return second.getOverride(key)
    }

    override fun substituteTopLevel(key: TypeInstance, value: Variance): TypeInstance {
        Intrinsics.checkNotNullParameter(key, "topLevelType")
        Intrinsics.checkNotNullParameter(value, "position")
        val prepared = first.substituteTopLevel(key, value)
        // second receives the type already rewritten by first, so swapping the two can change the
        // result.
        return second.substituteTopLevel(prepared, value)
    }
}
