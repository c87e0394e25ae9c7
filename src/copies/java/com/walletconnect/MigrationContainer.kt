/*
 * Indexes database migrations first by start version, then by end version, so each start version
 * owns a TreeMap of its target versions sorted in ascending order. Outer keys keep insertion order
 * because the outer map is a LinkedHashMap. addMigrations fills these maps one migration at a
 * time. A later migration with the same start and end pair replaces the earlier one, and a warning
 * naming both is logged.
 */
package com.walletconnect

import android.util.Log
import java.util.LinkedHashMap
import java.util.TreeMap

class MigrationContainer {
    val migrationsByStartVersion: LinkedHashMap<Int, TreeMap<Int, DatabaseMigration>>

    constructor() {
        this.migrationsByStartVersion = LinkedHashMap()
    }

    // Both branches start from the same empty map.
    constructor(i: Int) {
        if (i != 1) {
            this.migrationsByStartVersion = LinkedHashMap()
        } else {
            this.migrationsByStartVersion = LinkedHashMap()
        }
    }

    constructor(source: MigrationSource) {
        migrationsByStartVersion = MapFactory.toLinkedMap(source.migrations)
    }

    fun addMigrations(vararg migrations: DatabaseMigration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            val integer = Integer.valueOf(startVersion)
            var map = this.migrationsByStartVersion[integer]
            if (map == null) {
                map = TreeMap()
                this.migrationsByStartVersion[integer] = map
            }
            if (map.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + map[endVersion] + " with " + migration)
            }
            map.put(endVersion, migration)
        }
    }
}
