/*
 * Settings whose shared default holds an empty flag set and an empty, insertion-ordered violations
 * map.
 */
package com.walletconnect

import java.util.LinkedHashMap

class ReportLevelSettings {
    val flags: Set<*> = EmptyCoinSet.instance
    val violations = LinkedHashMap<Any?, Any?>()

    companion object {
        @JvmField
        val DEFAULT = ReportLevelSettings()
    }
}
