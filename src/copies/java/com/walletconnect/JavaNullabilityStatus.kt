/*
 * Holds a nullability report level, an optional version and a later level, with value equality
 * over all three fields. DEFAULT uses STRICT with VersionNumber(0, 0), and the parameter default
 * copies STRICT into reportLevelAfter.
 */
package com.walletconnect

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

/**
 * Java可空性注解状态数据类。
 *
 * 记录JavaNullabilityAnnotations配置项解析后的状态：
 * - [reportLevelBefore]:    当前版本的可空性报告级别
 * - [sinceVersion]:         级别生效的起始版本，null表示无
 * - [reportLevelAfter]:     之后生效的级别
 *
 * @property reportLevelBefore   当前生效的可空性报告级别
 * @property sinceVersion        级别配置的起始版本
 * @property reportLevelAfter    之后生效的级别（默认等于 reportLevelBefore）
 */
class JavaNullabilityStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: VersionNumber? = VersionNumber(0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        /** 默认状态：reportLevelBefore = STRICT，其余字段取默认值 */
        @JvmField
        val DEFAULT = JavaNullabilityStatus(
            reportLevelBefore = ReportLevel.STRICT
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaNullabilityStatus) return false
        return reportLevelBefore == other.reportLevelBefore &&
                sinceVersion == other.sinceVersion &&
                reportLevelAfter == other.reportLevelAfter
    }

    override fun hashCode(): Int {
        var result = reportLevelBefore.hashCode()
        // A null sinceVersion adds 0 to the hash; otherwise only its version property is hashed.
        result = 31 * result + (sinceVersion?.version ?: 0)
        result = 31 * result + reportLevelAfter.hashCode()
        return result
    }

    /**
     * The printed name is JavaNullabilityAnnotationsStatus, not the class name, so anything
     * matching this text must use that string.
     */
    override fun toString(): String =
        "JavaNullabilityAnnotationsStatus" +
                "(reportLevelBefore=$reportLevelBefore, " +
                "sinceVersion=$sinceVersion, " +
                "reportLevelAfter=$reportLevelAfter)"
}
