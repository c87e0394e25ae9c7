/*
 * Table observer whose constructor picks one of two behaviours. One signals a Channel<Unit> when
 * watched tables change. The other forwards the changed table names and the tracker's version to
 * the multi-instance invalidation service. target holds the channel or the tracker, and mode
 * records which cast collectTables must apply.
 */
package com.walletconnect

import android.os.RemoteException
import android.util.Log
import kotlinx.coroutines.channels.Channel

internal class TableInvalidationObserver : TableObserver {
    private val mode: Int
    private val target: Any

    internal constructor(tracker: InvalidationTracker, tables: Array<String>) : super(*tables) {
        this.mode = 1
        this.target = tracker
    }

    internal constructor(tables: Array<String>, channel: Channel<Unit>) : super(*tables) {
        this.mode = 0
        this.target = channel
    }

    override fun collectTables(tables: Set<String>) {
        when (this.mode) {
            0 -> {
                (this.target as Channel<Unit>).trySend(Unit)
            }

            else -> {
                val tracker = this.target as InvalidationTracker
                // Nothing is sent once the tracker is closed, and nothing is sent while the
                // service is null.
                if (!tracker.isClosed.get()) {
                    try {
                        tracker.multiInstanceInvalidationService?.broadcastInvalidation(
                            tables.toTypedArray(),
                            tracker.version
                        )
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot broadcast invalidation", e)
                    }
                }
            }
        }
    }
}
