package com.walletconnect

// Small helpers that first-commit files call, written from those calls.

/** Hash folding of generated equals/hashCode pairs (SubscriptionData). */
object HashHelper {
    /** Adds value's hash (0 for null) to hash and multiplies by factor. */
    fun mixHash(value: Any?, hash: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + hash) * factor
}

/** String building of generated toString (SubscriptionData). */
object TextHelper {
    /** Appends value and then end, and returns the whole text. */
    fun appendAndFinish(builder: StringBuilder, value: Int, end: String): String =
        builder.append(value).append(end).toString()
}
