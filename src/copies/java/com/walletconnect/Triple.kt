/*
 * An immutable, serializable three-value tuple whose toString prints the values in parentheses.
 */
package com.walletconnect

import java.io.Serializable

data class Triple<out A, out B, out C>(val first: A, val second: B, val third: C) :
    Serializable {

    override fun toString(): String = "($first, $second, $third)"
}
