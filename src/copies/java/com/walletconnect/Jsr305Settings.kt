/*
 * Holds JSR-305 report levels: global, migration and per-annotation overrides.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<String, ReportLevel> = emptyMap(),
) {
    /**
     * True only when both levels are IGNORE; a null migrationLevel makes it false.
     */
    val allIgnore: Boolean = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE
}
