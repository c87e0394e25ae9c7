package com.walletconnect

// Static helpers that first-commit files call under names no file held; only the
// members they call.

/** Byte-array copies and content hashes for value keys (ByteArrayKey, ByteArrayValue). */
object LongArrayHash {
    @JvmStatic
    fun copy(data: ByteArray?): ByteArray? = data?.copyOf()

    @JvmStatic
    fun hash(data: ByteArray?): Int = data.contentHashCode()
}

/**
 * Folds a packed colour into a running hash: (acc + hash(value)) * factor. The checks are R8's stand-ins for a
 * cast to a type that no value has (the encoders' removed value classes): they pass only null and throw
 * ClassCastException for any other value.
 */
object NullChecks {
    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) throw ClassCastException()
    }

    @JvmStatic
    fun checkValue(value: Any?) = throwIfNotNull(value)

    @JvmStatic
    fun checkNotNull(value: Any?) = throwIfNotNull(value)

    @JvmStatic
    fun check(value: Any?) = throwIfNotNull(value)

    @JvmStatic
    fun hashCombine(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}

/** String building for messages. */
object StringHelpers {
    @JvmStatic
    fun concat(first: String, value: Any?, last: String): String = first + value + last
}

/** Map copies that keep insertion order. */
object MapConversions {
    @JvmStatic
    fun <K, V> toLinkedHashMap(map: Map<out K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)
}

/** Array views. */
object ArrayUtils2 {
    @JvmStatic
    fun <T> fromArray(array: Array<out T>): List<T> = array.asList()
}
