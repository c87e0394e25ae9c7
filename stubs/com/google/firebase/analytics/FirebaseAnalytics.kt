/*
 * Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics, not
 * served here; its events go to Google's servers). Each logged event is written to the log, under the
 * tag FA, with its parameters; nothing is sent.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FA", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    companion object {
        private val default by lazy { FirebaseAnalytics() }

        /** The process-wide instance. */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = default
    }
}
