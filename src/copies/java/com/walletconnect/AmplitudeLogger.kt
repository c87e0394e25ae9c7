/*
 * Sends each message to Android's Log under one tag, but only when the fixed minimum level ranks
 * at or below the call's level, compared in the enum's declaration order.
 */
package com.walletconnect

import android.util.Log
import com.amplitude.common.Logger.LogMode

internal object AmplitudeLogger : LogSink {
    private val minLevel = LogMode.INFO
    private val tag = "Amplitude"

    override fun debug(message: String) {
        if (minLevel <= LogMode.DEBUG) Log.d(tag, message)
    }

    override fun info(message: String) {
        if (minLevel <= LogMode.INFO) Log.i(tag, message)
    }

    override fun warn(message: String) {
        if (minLevel <= LogMode.WARN) Log.w(tag, message)
    }

    override fun error(message: String) {
        if (minLevel <= LogMode.ERROR) Log.e(tag, message)
    }
}
