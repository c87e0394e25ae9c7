package com.walletconnect

/**
 * An emoji the tables keep as a type of its own; the second form also holds an alternate
 * string of the emoji.
 */
class EmojiConstant @JvmOverloads constructor(
    details: EmojiDetails,
    val alternate: String? = null,
) : Emoji(details)
