package com.walletconnect

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class DurationValue : Comparable<DurationValue> {

  /**
   * Helpers working on raw encoded duration values, where the lowest bit
   * tells whether the rest is in nanoseconds (0) or milliseconds (1).
   */
  companion object {
    @JvmField
    val ZERO: Int = 0

    init {
      // Referencing DurationConfiguration makes it initialize whenever this companion does.
      DurationConfiguration
    }

    /**
     * Raw value of a positive infinite duration.
     */
    @JvmField
    val INFINITE: Long = Long.MAX_VALUE

    /**
     * Raw value of a negative infinite duration.
     */
    @JvmField
    val NEG_INFINITE: Long = -9223372036854775805L

    // Compares a raw value with zero.
    @JvmStatic
    fun sign(value: Long): Int {
      val compareBits = value xor 0L
      if (compareBits >= 0L && (compareBits.toInt() and 1) != 0) {
        val difference = (value.toInt() and 1) - (0L.toInt() and 1)
        return if (value < 0L) -difference else difference
      }
      return if (value < 0L) -1 else if (value != 0L) 1 else 0
    }

    @JvmStatic
    fun toMillis(value: Long): Long {
      // Both infinities have the low bit set, so they are excluded before the shift. Raw 2001
      // gives 1000 ms.
      return if ((value.toInt() and 1) == 1 && !isInfinite(value)) value shr 1
      else convertTo(value, DurationUnit.MILLISECONDS)
    }

    @JvmStatic
    fun isInfinite(value: Long): Boolean {
      return value == INFINITE || value == NEG_INFINITE
    }

    @JvmStatic
    fun convertTo(value: Long, unit: DurationUnit): Long {
      if (value == INFINITE) return Long.MAX_VALUE
      if (value == NEG_INFINITE) return Long.MIN_VALUE
      // The arithmetic shift keeps the sign: raw -2000 is -1000 ns.
      val amount = value shr 1
      val sourceUnit = if ((value.toInt() and 1) == 0) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS
      // TimeUnit.convert clamps overflowing results to Long.MIN_VALUE or Long.MAX_VALUE.
      return unit.toTimeUnit().convert(amount, sourceUnit.toTimeUnit())
    }
  }
}
