package com.walletconnect

import java.util.TreeMap

/** What a MigrationContainer can be copied from: migrations by start version, then end version. */
interface MigrationSource {
    val migrations: Map<Int, TreeMap<Int, DatabaseMigration>>
}

/** Copies of maps that keep their entries' order. */
object MapFactory {
    @JvmStatic
    fun <K, V> toLinkedMap(map: Map<out K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)
}
