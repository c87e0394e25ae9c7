/*
 * Stores up to ten integer settings by id, where bit i of presentFlags records that id i was set.
 * set writes a value and marks its bit. merge copies only the ids marked in another instance.
 */
package com.walletconnect

class Settings {
    var presentFlags = 0
    val values = IntArray(10)
    fun getFlowControlWindow(): Int {
        // 0x80 is 1 shl 7, the present bit for id 7.
        return if (presentFlags and 0x80 != 0) {
            values[7]
        } else 65535 // Default when the value is not set.
    }

    fun merge(other: Settings) {
        for (i in 0..9) {
            val flags = 1 shl i
            if (other.presentFlags and flags != 0) {
                set(i, other.values[i])
            }
        }
    }

    operator fun set(id: Int, value: Int) {
        if (id < 0 || id >= values.size) {
            // Ignore out-of-range ids.
            return
        }
        val bit = 1 shl id
        presentFlags = presentFlags or bit
        values[id] = value
    }
}
