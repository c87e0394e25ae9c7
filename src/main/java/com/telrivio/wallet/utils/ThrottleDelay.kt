/*
 * Gives named delay lengths in milliseconds, from 300 up to 3000.
 */
package com.telrivio.wallet.utils

enum class ThrottleDelay(val millis: Long) {
    SHORT(300L),
    MEDIUM(500L),
    LONG(1000L),
    VERY_LONG(3000L)
}
