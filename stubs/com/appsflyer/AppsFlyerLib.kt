/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), which reports installs to
 * AppsFlyer's servers. The SDK is served (6.13.0, in android-libs) and App compiles against it, but its
 * init can't run under Robolectric: it loads classes that implement or call its unserved add-ons
 * (com.appsflyer.lvl.AppsFlyerLVL$resultListener, com.android.installreferrer.api, com.miui.referrer.api,
 * com.appsflyer.oaid), which the JVM's verifier rejects with NoClassDefFoundError in App.onCreate, where
 * Android's runtime loads them and the SDK catches the failure. This class is found
 * before the SDK's. It keeps the members App calls at start: it records the dev key and the debug flag,
 * and marks the SDK started for the application it was started with. No data leaves the device.
 */
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {

    var devKey: String? = null
        private set
    var isDebug = false
        private set
    var startedWith: Context? = null
        private set

    fun setDebugLog(enabled: Boolean) {
        isDebug = enabled
    }

    /** conversionDataListener: the SDK's conversion-data callback; this stand-in has none to report. */
    fun init(key: String, conversionDataListener: Any?, context: Context): AppsFlyerLib {
        devKey = key
        if (isDebug) Log.d(TAG, "init with ${context.packageName}")
        return this
    }

    fun start(context: Context, key: String) {
        devKey = key
        startedWith = context.applicationContext
        if (isDebug) Log.d(TAG, "started (stand-in: nothing is sent)")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
