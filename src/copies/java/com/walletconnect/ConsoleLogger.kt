/*
 * Writes log messages to standard output. A message prints only when its level is at or above the
 * fixed INFO minimum, compared by the enum's declaration order.
 */
package com.walletconnect

import com.amplitude.common.Logger.LogMode

object ConsoleLogger : MessageLogger {
    private val minLevel: LogMode = LogMode.INFO

    private fun log(level: LogMode, msg: String) {
        if (minLevel <= level) {
            println(msg)
        }
    }

    override fun debug(msg: String) = log(LogMode.DEBUG, msg)

    override fun info(msg: String) = log(LogMode.INFO, msg)

    override fun warn(msg: String) = log(LogMode.WARN, msg)

    override fun error(msg: String) = log(LogMode.ERROR, msg)
}
