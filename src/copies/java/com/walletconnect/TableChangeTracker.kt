/*
 * Reference-counts observers per table id and reports which tables started or stopped being
 * observed since the last report. addTables and removeTables change counts under the object's lock
 * and set dirty only on a 0-to-1 or 1-to-0 step; takeChanges then compares each count with the
 * observed snapshot and updates it.
 */
package com.walletconnect

import java.util.Arrays

class TableChangeTracker(tableCount: Int) {

    /**
     * Indexed by table id, so every id passed in must lie in 0 until tableCount.
     */
    @JvmField
    val counts: LongArray = LongArray(tableCount)

    @JvmField
    val observed: BooleanArray = BooleanArray(tableCount)

    @JvmField
    val changes: IntArray = IntArray(tableCount)

    @JvmField
    var dirty: Boolean = false

    // Per table: 1 when it started being observed, 2 when it stopped, 0 otherwise; null if nothing changed.
    fun takeChanges(): IntArray? {
        synchronized(this) {
            if (this.dirty) {
                val tableCounts = this.counts
                for (i in tableCounts.indices) {
                    val observing = tableCounts[i] > 0L
                    val observedFlags = this.observed
                    if (observing != observedFlags[i]) {
                        this.changes[i] = if (observing) 1 else 2
                    } else {
                        this.changes[i] = 0
                    }
                    observedFlags[i] = observing
                }
                this.dirty = false
                // A copy is returned, so callers cannot alter the reused changes buffer.
                return this.changes.clone()
            }
            return null
        }
    }

    fun addTables(vararg tableIds: Int): Boolean {
        var changed = false
        synchronized(this) {
            for (i in tableIds) {
                val tableCounts = this.counts
                val previous = tableCounts[i]
                tableCounts[i] = 1 + previous
                // Duplicates count separately: addTables(3, 3) takes table 3 from 0 to 2 and
                // returns true, since the first step crossed from 0.
                if (previous == 0L) {
                    changed = true
                    this.dirty = true
                }
            }
        }
        return changed
    }

    fun removeTables(vararg tableIds: Int): Boolean {
        var changed = false
        synchronized(this) {
            for (i in tableIds) {
                val tableCounts = this.counts
                val previous = tableCounts[i]
                tableCounts[i] = previous - 1
                if (previous == 1L) {
                    changed = true
                    this.dirty = true
                }
            }
        }
        return changed
    }

    fun resetObserved() {
        synchronized(this) {
            // Clearing the snapshot makes the next takeChanges report 1 for every table whose
            // count is above zero.
            Arrays.fill(this.observed, false)
            this.dirty = true
        }
    }
}
