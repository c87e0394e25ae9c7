/*
 * Fans logging calls out to the loggers in LoggerRegistry. The list is read on each call, so
 * loggers added later are included. Constructing an instance only creates a ThreadLocal.
 */
package com.walletconnect

class LogBroadcaster {
    init {
        ThreadLocal<Any>()
    }

    companion object {
        // Each method calls the same method of every registered logger.
        @JvmStatic
        fun logDebug() {
            val loggers = LoggerRegistry.loggers

            for (l in loggers) {
                l.logDebug()
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            val loggers = LoggerRegistry.loggers

            for (l in loggers) {
                l.logInfo(*args)
            }
        }

        @JvmStatic
        fun logWarning() {
            val loggers = LoggerRegistry.loggers
            for (l in loggers) {
                l.logWarning()
            }
        }

        @JvmStatic
        fun logError(vararg args: Any?) {
            val loggers = LoggerRegistry.loggers
            for (l in loggers) {
                l.logError(*args)
            }
        }
    }
}
