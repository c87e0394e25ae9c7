package com.walletconnect

// Names that the first-commit FlagHolder and FlagSetterConsumer use and no file holds, written from their calls.

/** What FlagHolder reads before each test of its flags; the value itself takes no part in the test. */
object FlagSupport {
    const val BASE = 0
}

/** The state whose switches FlagSetterConsumer's modes set and clear. */
class qsb {
    @JvmField var B = false
    @JvmField var H = false
    @JvmField var L = false
    @JvmField var Q = false
    @JvmField var X = false
    @JvmField var Y = false
}
