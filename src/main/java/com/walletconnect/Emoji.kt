package com.walletconnect

/**
 * One entry of the emoji tables: the details it was built from.
 */
open class Emoji(val details: EmojiDetails)
