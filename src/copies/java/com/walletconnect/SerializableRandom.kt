/*
 * Forwards bit, int and byte requests to RandomSource.defaultSource and declares no fields of its
 * own, so serializing an instance carries no generator state.
 */
package com.walletconnect

import java.io.Serializable

/** Serializable source that hands every call to the shared default source. */
class SerializableRandom : RandomSource(), Serializable {

    override fun nextBits(bitCount: Int): Int {
        return RandomSource.defaultSource.nextBits(bitCount)
    }

    /**
     * The caller's array is filled in place by the default source, and that same array is
     * returned.
     */
    override fun fillBytes(count: Int, array: ByteArray): ByteArray {
        RandomSource.defaultSource.fillBytes(count, array)
        return array
    }

    override fun nextBytes(array: ByteArray): ByteArray {
        RandomSource.defaultSource.nextBytes(array)
        return array
    }

    override fun nextInt(): Int {
        return RandomSource.defaultSource.nextInt()
    }

    override fun nextInt(from: Int, until: Int): Int {
        return RandomSource.defaultSource.nextInt(from, until)
    }

    override fun nextBoolean(): Boolean {
        throw NullPointerException()
    }

    override fun nextDouble(): Double {
        throw NullPointerException()
    }
}
