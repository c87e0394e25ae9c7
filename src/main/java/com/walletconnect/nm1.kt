package com.walletconnect

/**
 * A file attachment on its way (ChatMessage.attachment): its name (a) and size (b), while it
 * loads (mm1) or after it failed (lm1). The chat repository stores both kinds with their status.
 */
sealed interface nm1 : om1 {
    val a: String
    val b: String
}

/** A file attachment that is loading. */
data class mm1(override val a: String, override val b: String) : nm1

/** A file attachment whose loading failed. */
data class lm1(override val a: String, override val b: String) : nm1

/** A file attachment that is at hand (name a, size b); the repository keeps no row for it. */
data class km1(val a: String, val b: String) : om1
