/*
 * Runs one pass of a recurring background job whose behaviour is chosen by kind, with the owner
 * cast to the type that kind expects. Kind 0 trims a DiskLruCache and rebuilds its journal, kind 1
 * closes idle pooled connections, and other kinds write one frame for a RealCall. The long that
 * runOnce returns tells the scheduler what to do next: -1 to stop, 0 to run again at once, or a
 * delay in nanoseconds.
 */
package com.walletconnect

import java.io.IOException

class ConnectionTask : NamedTask {
    val kind: Int
    val owner: Any

    /**
     * Tasks built from a RealCall always get kind 2 and a name that puts " writer" before the call
     * name.
     */
    constructor(owner: RealCall) : super(" writer" + owner.name, true) {
        this.kind = 2
        this.owner = owner
    }

    constructor(name: String, kind: Int, owner: Any) : super(name, true) {
        this.kind = kind
        this.owner = owner
    }

    // kind 0 maintains the cache, kind 1 evicts idle connections, any other kind writes pending frames
    override fun runOnce(): Long = when (kind) {
        0 -> {
            val diskLruCache = owner as DiskLruCache
            synchronized(diskLruCache) {
                if (diskLruCache.initialized && !diskLruCache.closed) {
                    try {
                        diskLruCache.trimToSize()
                    } catch (e: IOException) {
                        // A failure here only sets a flag, so one IO error does not prevent the
                        // journal rebuild attempt below.
                        diskLruCache.mostRecentTrimFailed = true
                    }
                    try {
                        if (diskLruCache.journalRebuildRequired()) {
                            diskLruCache.rebuildJournal()
                            diskLruCache.redundantOpCount = 0
                        }
                    } catch (e2: IOException) {
                        diskLruCache.mostRecentRebuildFailed = true
                        // After a failed rebuild, journal writes go to an in-memory buffer instead
                        // of the file.
                        diskLruCache.journalWriter = Sinks.buffer(Buffer())
                    }
                }
            }
            -1L
        }
        1 -> cleanupIdleConnections()
        else -> {
            val realCall = owner as RealCall
            try {
                // Returning 0 asks for another run straight away while frames remain; a write
                // error fails the call and stops the task.
                if (realCall.writeOneFrame()) 0L else -1L
            } catch (e: IOException) {
                realCall.fail(e)
                -1L
            }
        }
    }

    // Returns the delay in nanoseconds until the next run, 0 to run again at once, or -1 when nothing is left to watch
    private fun cleanupIdleConnections(): Long {
        val connectionPool = owner as ConnectionPool
        val nanoTime = System.nanoTime()
        var maxIdleConnectionCount: RealConnection? = null
        var idleConnectionCount = 0
        var inUseConnectionCount = 0
        var nanoTime3 = Long.MIN_VALUE
        for (connection in connectionPool.connections) {
            synchronized(connection) {
                if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                    inUseConnectionCount += 1
                } else {
                    idleConnectionCount += 1
                    val nanoTime2 = nanoTime - connection.idleAtNs
                    if (nanoTime2 > nanoTime3) {
                        maxIdleConnectionCount = connection
                        nanoTime3 = nanoTime2
                    }
                }
            }
        }
        val access = maxIdleConnectionCount
        return when {
            // The pool evicts when the longest idle time reaches the keep-alive limit or there are
            // too many idle connections. With a 300 s limit and 200 s of idle time, nothing is
            // evicted on time alone, and the next branch waits 100 s.
            nanoTime3 >= connectionPool.keepAliveDurationNs || idleConnectionCount > connectionPool.maxIdleConnections -> {
                val connection2 = access!!
                val removed = synchronized(connection2) {
                    // Check if the connection is still idle and has been idle for the longest time
                    if (connection2.calls.isEmpty() && connection2.idleAtNs + nanoTime3 == nanoTime) {
                        connection2.noNewExchanges = true
                        connectionPool.connections.remove(connection2)
                        access
                    } else {
                        null
                    }
                }
                // If the connection changed between the scan and the lock, nothing is closed, and
                // returning 0 makes the pool scan again.
                if (removed != null) {
                    IoUtils.closeQuietly(removed.socket!!)
                    if (connectionPool.connections.isEmpty()) {
                        connectionPool.cleanupQueue.cancelAll()
                    }
                }
                0L
            }

            idleConnectionCount > 0 -> connectionPool.keepAliveDurationNs - nanoTime3
            inUseConnectionCount > 0 -> connectionPool.keepAliveDurationNs
            else -> -1L
        }
    }
}
