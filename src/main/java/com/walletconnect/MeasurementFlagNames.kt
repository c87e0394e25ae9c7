package com.walletconnect

// A name that the first-commit FlagHolder uses and no file holds, written from its calls.

/** What FlagHolder reads before each test of its flags; the value itself takes no part in the test. */
object FlagSupport {
    const val BASE = 0
}
