package com.walletconnect

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Records each interaction request as a Firebase Analytics event of its name, its arguments as the event's parameters. */
class FirebaseAnalyticsWrapper(private val analytics: FirebaseAnalytics) : Tracker {

    override fun track(event: InteractionRequest) {
        val params = Bundle()
        // Firebase takes numbers as long or double values and anything else as text.
        event.params.forEach { (key, value) ->
            when (value) {
                is Int, is Long -> params.putLong(key, (value as Number).toLong())
                is Float, is Double -> params.putDouble(key, (value as Number).toDouble())
                else -> params.putString(key, value.toString())
            }
        }
        analytics.logEvent(event.name, params)
    }
}
