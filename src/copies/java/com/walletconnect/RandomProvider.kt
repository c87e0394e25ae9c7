/*
 * Gives each thread its own lazily created Random, so threads never share an instance.
 */
package com.walletconnect

import java.util.Random

internal class RandomProvider : RandomSource() {

    private val randomCache = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val random: Random
        get() = randomCache.get()
}
