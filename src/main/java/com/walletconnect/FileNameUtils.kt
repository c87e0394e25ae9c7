package com.walletconnect

object FileNameUtils {
    /** Turns any text (an address and an uri) into a name that is safe as one file name. */
    fun toFileName(text: String): String = text.replace(Regex("[^A-Za-z0-9._-]"), "_")
}
