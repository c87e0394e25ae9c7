/*
 * Sends a j6b sink's writes, flushes and closes to one of two targets, picked by the constructor.
 * Mode 0 forwards them to another sink, wrapping each call in a watchdog's enter and exit so that
 * an expired watchdog becomes a timeout exception. Mode 1 copies bytes from the source's node
 * chain into an OutputStream and checks an IoTimeout before each chunk.
 */
package com.walletconnect

import java.io.IOException
import java.io.OutputStream

class SinkAdapter : j6b {
    /**
     * Is 0 for the watchdog-wrapped sink and 1 for the stream; every method switches on it, and
     * any value other than 0 takes the stream path.
     */
    val kind: Int
    /**
     * Holds the watchdog in mode 0 and the OutputStream in mode 1; sinkOrTimeout holds the inner
     * sink or the IoTimeout.
     */
    val delegate: Any
    val sinkOrTimeout: Any

    /** Writes through [sink] while [timeout] watches each operation. */
    constructor(timeout: SocketWatchdogTimeout, sink: SinkAdapter) {
        this.kind = 0
        delegate = timeout
        sinkOrTimeout = sink
    }

    /** Writes to [out], checking [timeout] before each chunk. */
    constructor(out: OutputStream, timeout: IoTimeout) {
        this.kind = 1
        delegate = out
        sinkOrTimeout = timeout
    }

    @Suppress("cast_never_succeeds")
    override fun write(
        source: ux0,
        byteCount: Long,
    ) {
        when (this.kind) {
            0 -> {
                ByteUtil.checkOffsetAndCount(source.e, 0.toLong(), byteCount)
                var remaining = byteCount
                while (remaining > 0) {
                    var head: jga = source.d!!
                    var sinkBytes: Long = 0
                    // Adds head.c minus head.b over linked nodes until the sum reaches 65536 or
                    // covers what is left. For example, 100000 bytes in 8192-byte nodes go out as
                    // a 65536 chunk, then 34464.
                    while (sinkBytes < 65536) {
                        sinkBytes += (head.c - head.b).toLong()
                        if (sinkBytes >= remaining) {
                            sinkBytes = remaining
                            break
                        }
                        head = head.f!!
                    }

                    val watchdog = this.delegate as WatchdogTimeout
                    val sink = sinkOrTimeout as j6b
                    // Each chunk gets its own enter/exit pair, so the timeout applies per chunk.
                    watchdog.enter()
                    try {
                        try {
                            sink.write(source, sinkBytes)
                        } catch (e: IOException) {
                            // An IOException is wrapped as the cause of a timeout exception when
                            // exit() reports that the watchdog fired.
                            throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                        }
                    } catch (e: Throwable) {
                        watchdog.exit()
                        throw e
                    }
                    // Even a successful write fails with a timeout exception that has no cause if
                    // the watchdog fired during it.
                    if (watchdog.exit()) {
                        throw watchdog.newTimeoutException(null)
                    }
                    remaining -= sinkBytes
                }
            }

            else -> {
                ByteUtil.checkOffsetAndCount(source.e, 0, byteCount)

                var remaining = byteCount
                while (remaining > 0) {
                    (sinkOrTimeout as IoTimeout).throwIfReached()
                    val head: jga = source.d!!
                    // Writes at most one node per pass: with 10 bytes left and a node holding 4,
                    // it writes 4 and loops with 6.
                    val toCopy = minOf(remaining, (head.c - head.b).toLong()).toInt()
                    (delegate as OutputStream).write(head.a, head.b, toCopy)

                    head.b += toCopy
                    remaining -= toCopy.toLong()
                    source.e -= toCopy.toLong()

                    // A fully consumed node is replaced by head.a() and handed to SegmentRecycler.
                    if (head.b == head.c) {
                        source.d = head.a()
                        SegmentRecycler.recycle(head)
                    }
                }
            }
        }
    }

    @Suppress("cast_never_succeeds")
    override fun flush() {
        // In mode 0, flush and close use the same enter/exit and exception mapping as write; in
        // mode 1 they go straight to the stream.
        when (this.kind) {
            0 -> {
                val watchdog: WatchdogTimeout = delegate as WatchdogTimeout
                val sink = sinkOrTimeout as j6b
                watchdog.enter()
                try {
                    try {
                        sink.flush()
                    } catch (e: IOException) {
                        throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    watchdog.exit()
                    throw e
                }
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null)
                }
            }

            else -> {
                return (delegate as OutputStream).flush()
            }
        }
    }

    @Suppress("cast_never_succeeds")
    override fun close() {
        when (this.kind) {
            0 -> {
                val watchdog: WatchdogTimeout = delegate as WatchdogTimeout
                val sink = sinkOrTimeout as j6b
                watchdog.enter()
                try {
                    try {
                        sink.close()
                    } catch (e: IOException) {
                        throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    watchdog.exit()
                    throw e
                }
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null)
                }
            }

            else -> (delegate as OutputStream).close()
        }
    }

    /**
     * Mode 0 returns the watchdog itself, and mode 1 returns the IoTimeout it checks.
     */
    override fun timeout(): IoTimeout = when (kind) {
        0 -> delegate as WatchdogTimeout
        else -> sinkOrTimeout as IoTimeout
    }

    override fun toString() = when (kind) {
        0 -> "AsyncTimeout.sink($sinkOrTimeout)"
        else -> "sink($delegate)"
    }
}
