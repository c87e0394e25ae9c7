/*
 * Value holder that pairs a nullability qualifier with the collection of places it applies to and
 * a definitelyNotNull flag. Equality, hashing and the text form are all built from these three
 * fields.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal class JavaDefaultQualifiers(
    val nullabilityQualifier: QualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<*>,
    val definitelyNotNull: Boolean,
) {
    /**
     * The two-argument form works out definitelyNotNull itself. It is true only when the
     * qualifier's qualifier is the same NullabilityQualifier.NOT_NULL constant (a reference
     * comparison), and false for any other value.
     */
    constructor(
        nullabilityQualifier: QualifierWithMigrationStatus,
        qualifierApplicabilityTypes: Collection<*>,
    ) : this(
        nullabilityQualifier,
        qualifierApplicabilityTypes,
        nullabilityQualifier.qualifier
                === NullabilityQualifier.NOT_NULL
    )

    override fun toString(): String {
        return ("JavaDefaultQualifiers(nullabilityQualifier=" + nullabilityQualifier
                + ", qualifierApplicabilityTypes=" + qualifierApplicabilityTypes
                + ", definitelyNotNull=" + definitelyNotNull
                + ")")
    }

    override fun equals(d: Any?): Boolean {
        if (this === d) {
            return true
        }
        if (d !is JavaDefaultQualifiers) {
            return false
        }
        val d: JavaDefaultQualifiers = d
        if (nullabilityQualifier != d.nullabilityQualifier) {
            return false
        }
        if (qualifierApplicabilityTypes != d.qualifierApplicabilityTypes) {
            return false
        }
        return definitelyNotNull == d.definitelyNotNull
    }

    /**
     * Combines the fields as 31 * (31 * h(qualifier) + h(types)) + flag, where the flag counts as
     * 1 or 0. Objects that are equal under equals therefore get the same hash.
     */
    override fun hashCode(): Int {
        var result = nullabilityQualifier.hashCode()
        result = 31 * result + qualifierApplicabilityTypes.hashCode()
        result = 31 * result + (if (definitelyNotNull) 1 else 0)
        return result
    }
}
