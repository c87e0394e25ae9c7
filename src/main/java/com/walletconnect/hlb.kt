package com.walletconnect

/** The first commit's short names for kotlin.text's string functions. */
object hlb {
    /** contains */
    @JvmStatic
    fun q(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** lastIndexOf, with its defaults (the 6 is the default-arguments mask of the call) */
    @JvmStatic
    fun B(text: CharSequence, other: String, @Suppress("UNUSED_PARAMETER") defaults: Int): Int = text.lastIndexOf(other)

    /** substringAfterLast */
    @JvmStatic
    fun W(text: String, delimiter: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
