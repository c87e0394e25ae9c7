/*
 * Implements several unrelated interfaces with one class whose integer kind picks the behaviour.
 * Kind 0 passes byte arrays through and creates a ConcurrentHashMap. Any other kind reads the
 * first three bytes as decimal digits and creates a TreeSet. The timeline methods treat the same
 * kind as a step delay in milliseconds, and getValue uses it as an index into an IndexedHolder.
 */
package com.walletconnect

import java.io.Serializable
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Kind 0 passes bytes through unchanged; kind 1 parses three-digit status codes.
 * The kind is also used as the delay in milliseconds and as the lookup index.
 */
class ByteConverter(
    val kind: Int
): ElementConverter, InstanceFactory, ByteConverterKind, VectorTimeline {

    constructor() : this(0)

    constructor(key: EntryKey, kind: Int) : this(kind)

    override fun isInfinite(): Boolean = false

    override fun getEndVelocity(p0: VectorValue, p1: VectorValue, p2: VectorValue): VectorValue =
        VectorTimelineDefaults.endVelocity(this, p0, p1, p2)

    override fun parseBytes(p0: ByteArray): Any = when(kind) {
        0 -> p0
        else -> {
            // Shorter arrays throw. Longer ones use only their first three bytes, so "2001" yields
            // 200 and "404" yields 4*100+0*10+4 = 404.
            if (p0.size < 3) {
                throw NumberFormatException("Malformed status code ${String(p0, Encodings.CHARSET)}")
            }
            ((p0[0] - '0'.code) * 100 +
                    (p0[1] - '0'.code) * 10 +
                    (p0[2] - '0'.code))
        }
    }

    /**
     * Acts as a step. Before kind × 1,000,000 ns the start value p1 is returned, and from then on
     * p2, so kind 1 switches at 1,000,000 ns.
     */
    override fun getValueFromNanos(p0: Long, p1: VectorValue, p2: VectorValue, p3: VectorValue): VectorValue =
        if (p0 < kind * 1_000_000L) p1 else p2

    override fun getVelocityFromNanos(p0: Long, p1: VectorValue, p2: VectorValue, p3: VectorValue): VectorValue = p3

    override fun getDelayMillis(): Int = kind

    /**
     * The duration equals the delay, so the step happens exactly at the end.
     */
    override fun getDurationNanos(p0: VectorValue, p1: VectorValue, p2: VectorValue): Long =
        0 + (1_000_000L * getDelayMillis())

    override fun getValue(p0: Any?, p1: PropertyRef): Any? {
        val holder = p0 as IndexedHolder
        return holder.values.get(kind)
    }

    override fun getDurationMillis(): Int = 0

    override fun createContainer(): Any = when(kind) {
        0 -> ConcurrentHashMap<Any, Any>()
        else -> TreeSet<Any>()
    }

    override fun toBytes(p0: Serializable): ByteArray = when(kind) {
        0 -> p0 as ByteArray
        else -> {
            p0 as Int
            throw UnsupportedOperationException()
        }
    }

    companion object {
        @JvmField
        val PASS_THROUGH = ByteConverter(0)

        @JvmField
        val STATUS_CODE = ByteConverter(1)
    }
}
