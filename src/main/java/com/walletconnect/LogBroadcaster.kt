package com.walletconnect

class LogBroadcaster {
    init {
        ThreadLocal<Any>()
    }

    companion object {
        // Each method calls itself once per registered broadcaster.
        @JvmStatic
        fun logDebug() {
            val loggers = LoggerRegistry.loggers

            for (l in loggers) {
                logDebug()
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            val loggers = LoggerRegistry.loggers

            // An empty registry makes this return without doing anything.
            for (l in loggers) {
                logInfo(*args)
            }
        }

        @JvmStatic
        fun logWarning() {
            val loggers = LoggerRegistry.loggers
            for (l in loggers) {
                logWarning()
            }
        }

        @JvmStatic
        fun logError(vararg args: Any?) {
            val loggers = LoggerRegistry.loggers
            for (l in loggers) {
                logError(*args)
            }
        }
    }
}
