package com.walletconnect

/**
 * A logger with one call per level; implementations decide which levels they print.
 */
interface LogSink {
    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)
}
