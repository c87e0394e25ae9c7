package com.walletconnect

/** The first commit's short name for kotlin's stackTraceToString. */
object t04 {
    @JvmStatic
    fun b(throwable: Throwable): String = throwable.stackTraceToString()
}
