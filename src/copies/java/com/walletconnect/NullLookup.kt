/*
 * Extras lookup that answers null for every key it is given.
 */
package com.walletconnect

object NullLookup : KeyedExtras() {
    override fun get(key: ExtrasKey): Any? = null
}
