package com.walletconnect

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationLevelComparable : Comparable<DeprecationLevelComparable> {
    fun compareLevels(other: DeprecationLevelComparable): Int {
        val level = DeprecationLevelValue.ERROR
        // Throws ClassCastException unless other is an ErrorLevelDeprecation.
        other as ErrorLevelDeprecation
        // Both sides are at ERROR level, so the comparison always yields 0.
        return level.compareTo(level)
    }

    /**
     * Any two instances therefore compare as equal.
     */
    override fun compareTo(other: DeprecationLevelComparable): Int = compareLevels(other)
}
