package com.walletconnect

/**
 * The Unicode version an emoji came with, packed into one long by [EmojiCodepoints.pack]: the
 * major number in the upper 32 bits, the minor one in the lower.
 */
typealias UnicodeVersion = Long
