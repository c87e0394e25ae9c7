/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase:firebase-crashlytics,
 * not served here; its reports go to Google's servers). A recorded exception is written to the log,
 * under the tag Crashlytics; nothing is sent.
 */
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "Non-fatal exception recorded", throwable)
    }

    companion object {
        private val default by lazy { FirebaseCrashlytics() }

        /** The process-wide instance. */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = default
    }
}
