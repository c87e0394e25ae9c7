/*
 * Pairs a nullability qualifier with a warning-only flag; toString prints a longer class name.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

internal data class QualifierWithMigrationStatus(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean) {
    override fun toString(): String =
        "NullabilityQualifierWithMigrationStatus(qualifier=$qualifier, isForWarningOnly=$isForWarningOnly)"
}
